/*
 * Abstract binding for the lotto notification list item layout. It exposes the date, dot, seven
 * number text views, number row and subtitle as public final fields, and it holds the
 * LottoNotiViewModel that a subclass copies into them. Every static bind and inflate factory
 * passes R.layout.view_noti_list_item_lotto to ViewDataBinding and casts the result back to this
 * type. The non-deprecated factories first read DataBindingUtil.sMapper, then call their
 * deprecated counterpart with a null component. Callers set the model through the abstract
 * setViewModel and read it through getViewModel.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.notilist.viewmodel.LottoNotiViewModel;

public abstract class ViewNotiListItemLottoBinding extends ViewDataBinding {
    public final TextView date;

    public final ImageView dot;

    public final TextView lottoNumber1;

    public final TextView lottoNumber2;

    public final TextView lottoNumber3;

    public final TextView lottoNumber4;

    public final TextView lottoNumber5;

    public final TextView lottoNumber6;

    public final TextView lottoNumber7;

    public final LinearLayout lottoNumbers;

    public final TextView subtitle;

    /**
     * Written by the subclass's setViewModel, which also flags the binding dirty. Assigning this
     * public field directly requests no rebind, so the views would keep showing the old model.
     */
    public LottoNotiViewModel mViewModel;

    public ViewNotiListItemLottoBinding(Object bindingComponent, View root, int localFieldCount, TextView date, ImageView dot, TextView lottoNumber1, TextView lottoNumber2, TextView lottoNumber3, TextView lottoNumber4, TextView lottoNumber5, TextView lottoNumber6, TextView lottoNumber7, LinearLayout lottoNumbers, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.dot = dot;
        this.lottoNumber1 = lottoNumber1;
        this.lottoNumber2 = lottoNumber2;
        this.lottoNumber3 = lottoNumber3;
        this.lottoNumber4 = lottoNumber4;
        this.lottoNumber5 = lottoNumber5;
        this.lottoNumber6 = lottoNumber6;
        this.lottoNumber7 = lottoNumber7;
        this.lottoNumbers = lottoNumbers;
        this.subtitle = subtitle;
    }

    public static ViewNotiListItemLottoBinding bind(View view) {
        // Touches DataBindingUtil so that its mapper is set up before binding.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static ViewNotiListItemLottoBinding bind(View view, Object component) {
        // Looks up the binding for this layout id and casts it to this type. The view must
        // therefore come from this layout.
        return (ViewNotiListItemLottoBinding) ViewDataBinding.bind(component, view, R.layout.view_noti_list_item_lotto);
    }

    public static ViewNotiListItemLottoBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and no attachment, so layout params from the root element of the
        // XML are not resolved against any container.
        return inflate(layoutInflater, null);
    }

    public LottoNotiViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(LottoNotiViewModel lottoNotiViewModel);

    @Deprecated
    public static ViewNotiListItemLottoBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ViewNotiListItemLottoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_noti_list_item_lotto, null, false, component);
    }

    public static ViewNotiListItemLottoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // With attachToRoot false, viewGroup only supplies layout params and the caller adds the
        // returned root itself. With true, the root is added to viewGroup at once.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static ViewNotiListItemLottoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ViewNotiListItemLottoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_noti_list_item_lotto, viewGroup, attachToRoot, component);
    }
}
