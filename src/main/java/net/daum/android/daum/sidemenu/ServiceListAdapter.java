/*
 * Builds the list of recommended shortcut rows for a RecyclerView. setServiceList turns a
 * SideMenuResult into one ServiceListViewModel per recommended entry: web services first, capped
 * at seven, then recommended apps until the list holds ten. It then redraws the list. Every row
 * uses the same view type, and a ServiceViewHolder binds its data-binding layout to one of those
 * view models. The navigator is held weakly and handed to each view model as it is created.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.databinding.ViewSideTabServiceItemBinding;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_RECOMMENDED_SERVICE = 0;
    
    private LayoutInflater mInflater;

    private WeakReference<ServiceListNavigator> mNavigator;
    private ServiceListViewModel mTotalServiceViewModel;

    /**
     * Stays null until setServiceList receives non-null data, and getItemCount reports 0 in that
     * state.
     */
    private List<ServiceListViewModel> mServices; // 서비스 추천 + 앱추천 (최대 10개)

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RECOMMENDED_SERVICE:
                return new ServiceViewHolder(ViewSideTabServiceItemBinding.inflate(mInflater, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType returns the same type for every position, so this check passes for each
        // row.
        int type = getItemViewType(position);
        if (type == TYPE_RECOMMENDED_SERVICE) {
            ((ServiceViewHolder) holder).bind(mServices.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_RECOMMENDED_SERVICE;
    }

    @Override
    public int getItemCount() {
        return mServices != null ? mServices.size() : 0 ;
    }


    ServiceListAdapter(Context context, ServiceListNavigator navigator) {

        mInflater = LayoutInflater.from(context);
        // The weak reference is read again for every view model built in setServiceList, so rows
        // built after the navigator is collected get a null navigator.
        mNavigator = new WeakReference<>(navigator);
        // Receives the total-service link in setServiceList when the result carries a non-empty
        // one.
        mTotalServiceViewModel = new ServiceListViewModel(navigator);
    }

    public void setServiceList(SideMenuResult data) {
        // A null result leaves the current rows and the count exactly as they were.
        if (data == null) {
            return;
        }

        // A fresh list replaces the previous one on each call, so repeated results never pile up
        // rows from earlier calls.
        mServices = new ArrayList<>();

        // 추천 서비스 (최대 7개)
        List<SideMenuResult.Service> services = data.getWebServiceList();
        if (services != null && !services.isEmpty()) {
            for (SideMenuResult.Service service : services) {
                if (service.isRecommeded()) {
                    ServiceListViewModel viewModel = new ServiceListViewModel(mNavigator.get());
                    viewModel.setService(service);
                    mServices.add(viewModel);
                }
                // Checked after each entry, recommended or not. For example, nine recommended web
                // services yield rows for only the first seven.
                if (mServices.size() == 7) {
                    break;
                }
            }
        }

        // 추천 앱 (전체 최대 10개까지)
        List<SideMenuResult.Service> appServices = data.getAppServiceList();
        if (appServices != null && !appServices.isEmpty()) {
            for (SideMenuResult.Service appService : appServices) {
                if (appService.isRecommeded()) {
                    ServiceListViewModel viewModel = new ServiceListViewModel(mNavigator.get());
                    // The true flag marks the row as an app, which changes the content description
                    // the view model builds.
                    viewModel.setService(appService, true);
                    mServices.add(viewModel);
                }
                // The limit counts web rows too. Seven web rows leave room for three apps; two web
                // rows leave room for up to eight.
                if (mServices.size() == 10) {
                    break;
                }
            }
        }

        // A null or empty URL keeps whatever link was set before.
        if (!TextUtils.isEmpty(data.getWebTotalServiceUrl())) {
            mTotalServiceViewModel.link.set(data.getWebTotalServiceUrl());
        }

        // The whole backing list was replaced, so every row is redrawn rather than individual
        // ranges.
        notifyDataSetChanged();
    }



    static class ServiceViewHolder extends RecyclerView.ViewHolder {

        ViewSideTabServiceItemBinding mViewBinding;

        ServiceViewHolder(ViewSideTabServiceItemBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }

        void bind(ServiceListViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);

            // Applies the new view model at once, so a recycled row does not show the previous
            // row's data until the next frame.
            mViewBinding.executePendingBindings();
        }
    }
}
