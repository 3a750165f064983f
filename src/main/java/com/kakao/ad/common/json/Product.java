package com.kakao.ad.common.json;

/** One product of a purchase. */
public final class Product {
    public String id;
    public String name;
    public int quantity;
    public double price;
}
