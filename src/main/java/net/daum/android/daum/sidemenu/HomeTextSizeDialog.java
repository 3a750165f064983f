/*
 * Shows the home text size picker. onCreate inflates the bound layout, wraps the current navigator
 * in a new HomeTextSizeViewModel, loads the saved size and binds the view model.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import net.daum.android.daum.databinding.DialogHomeTextSizeBinding;

public class HomeTextSizeDialog extends AppCompatDialog {

    private HomeTextSizeNavigator mNavigator;

    public HomeTextSizeDialog(Context context) {
        super(context);
    }

    /**
     * Must be called before the dialog is first created, because onCreate hands the navigator to
     * the view model only at that point.
     */
    public void setNavigator(HomeTextSizeNavigator navigator) {
        mNavigator = navigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHomeTextSizeBinding binding = DialogHomeTextSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HomeTextSizeViewModel viewModel = new HomeTextSizeViewModel(mNavigator);
        viewModel.load();
        binding.setViewModel(viewModel);
    }
}
