package com.kakao.ad.common.json;

import java.util.Currency;
import java.util.List;

/** A purchase made in the app, with the products bought. */
public final class InAppPurchase extends Event {
    public Integer total_quantity;
    public Double total_price;
    public Currency currency;
    public List<Product> products;
}
