/*
 * Fills a list of mediation provider rows for a debug screen. Each row shows the provider's title,
 * version, status badge and, when expanded, one line per ad type the provider supports. getView
 * reuses a MediationRowView when one is handed back, fetches its child views through LazyValue
 * holders, and resets every part's visibility, text and listeners so a recycled row keeps nothing
 * from its last binding. selectedPositions controls which rows are expanded, and rows for
 * providers that are not installed can never expand or be clicked.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.naver.gfpsdk.mediation.ProviderConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import net.daum.android.daum.R;

// Adapter for the mediation adapter rows of the debugger screen.
public final class MediationDebuggerAdapter extends BaseAdapter {

    /**
     * Positions of rows that should be shown expanded. getView reads it but never changes it, and
     * an entry only takes effect for installed rows.
     */
    public final LinkedHashSet selectedPositions = new LinkedHashSet();

    /**
     * Starts as the shared empty list, so getCount returns 0 until real items are assigned.
     */
    public List items = EmptyItemList.INSTANCE;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return (ProviderConfigInfo) items.get( position );
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MediationRowView status;

        // A recycled view is reused only if it is a MediationRowView; any other view, or null,
        // causes a new row to be created.
        view = convertView;
        status = null;
        if( view instanceof MediationRowView ) {
            status = (MediationRowView)view;
        }

        if( status == null ) {
            status = new MediationRowView( Objects.requireNonNull(parent.getContext()) );
        }

        LazyValue row = status.rowContainer;
        LazyValue adapterList = status.adapterListLayout;
        LazyValue errorText = status.errorText;
        LazyValue expandIndicator = status.expandIndicator;
        LazyValue statusBadge = status.statusBadge;
        LazyValue versionText = status.versionText;

        ProviderConfigInfo item = (ProviderConfigInfo)items.get( position );
        // Every state except NOT_INSTALLED counts as installed, so BLOCKED rows can still expand
        // and be clicked.
        boolean installed = item.resolveStatus() != AdapterState.NOT_INSTALLED;
        ProviderConfiguration adapter = item.configuration;
        // A row expands only when its position is selected and its provider is installed, so a
        // stale selection on a NOT_INSTALLED row has no effect.
        boolean expanded = installed && selectedPositions.contains( position );

        CharSequence title = BindingBuilder.format( item.sdkUrl );

        TextView textView = (TextView) status.titleText.getValue();
        textView.setText( title );

        String sdkVersion = item.sdkVersion;

        TextView buildVersion = (TextView) versionText.getValue();
        // The version view is hidden when sdkVersion is null. Otherwise it shows the version with
        // a "v" prefix, for example "2.1" becomes "v2.1".
        buildVersion.setVisibility( sdkVersion != null ? View.VISIBLE : View.GONE);

        if( sdkVersion != null ) {
            textView = (TextView) versionText.getValue();
            textView.setText("v" + sdkVersion);
        }

        ValuePair description;
        // Each state maps to a label and a badge drawable. NOT_INITIALIZED and INSTALLED share the
        // green badge.
        switch( item.resolveStatus() ) {
            case INITIALIZED:
                description = new ValuePair( R.string.gfp__ad__debugger_sdk_tab_mediation_initialized, R.drawable.gfp__ad__debugger_badge_blue );
                break;

            case NOT_INITIALIZED:
                description = new ValuePair( R.string.gfp__ad__debugger_sdk_tab_mediation_not_initialized, R.drawable.gfp__ad__debugger_badge_green );
                break;

            case NOT_INSTALLED:
                description = new ValuePair( R.string.gfp__ad__debugger_sdk_tab_mediation_not_installed, R.drawable.gfp__ad__debugger_badge_gray );
                break;

            case BLOCKED:
                description = new ValuePair( R.string.gfp__ad__debugger_sdk_tab_mediation_blocked, R.drawable.gfp__ad__debugger_badge_red );
                break;

            case INSTALLED:
                description = new ValuePair( R.string.gfp__ad__debugger_sdk_tab_mediation_installed, R.drawable.gfp__ad__debugger_badge_green );
                break;

            // An unhandled state logs an error and returns null instead of a view.
            default:
                ErrorLogger.logError();
                return null;
        }

        int statusResId = ( (Number)description.first ).intValue();
        int badgeResId = ( (Number)description.second ).intValue();

        TextView textView2 = (TextView) statusBadge.getValue();
        // The label text goes through the row view's getStatusString, and the badge colour is set
        // as the label's background.
        textView2.setText(status.getStatusString(status, statusResId));
        textView2 = (TextView) statusBadge.getValue();
        textView2.setBackgroundResource(badgeResId);

        TextView indicatorView = (TextView) expandIndicator.getValue();
        // The indicator shows only for installed rows: a down caret when expanded and a right
        // angle mark when collapsed.
        indicatorView.setVisibility( installed ? View.VISIBLE : View.GONE );
        if( installed ) {
            indicatorView = (TextView) expandIndicator.getValue();
            indicatorView.setText( expanded ? "\u2304" : "\u203a" );
        }

        View detailsView = (View) status.detailsView.getValue();
        // Details are hidden for collapsed rows, and none of the detail views below are touched
        // for them.
        detailsView.setVisibility( expanded ? View.VISIBLE : View.GONE );
        if( expanded ) {
            String errorMessage = adapter != null ? adapter.getLastErrorMessage() : null;

            boolean showError;
            // The error line shows only when the state is NOT_INITIALIZED and the provider reports
            // a non-empty last error message.
            if( ( item.resolveStatus() != AdapterState.NOT_INITIALIZED ) || errorMessage == null || errorMessage.length() == 0 ) showError = false;
            else showError = true;

            TextView errorView = (TextView) errorText.getValue();
            errorView.setVisibility( showError ? View.VISIBLE : View.GONE);

            if( showError ) {
                errorView = (TextView) errorText.getValue();
                errorView.setText( errorMessage );
            }

            boolean loaded;
            // Ad types are shown as available for INITIALIZED or INSTALLED providers. For BLOCKED
            // or NOT_INITIALIZED they are all shown as unavailable.
            if( item.resolveStatus() != AdapterState.INITIALIZED ) loaded = item.resolveStatus() == AdapterState.INSTALLED;
            else loaded = true;

            LinearLayout grid = (LinearLayout) adapterList.getValue();
            // The container is cleared first because a recycled row would otherwise keep the
            // ad-type lines from its previous binding and add more after them.
            grid.removeAllViews();

            List rows;
            if( adapter == null ) {
                rows = EmptyItemList.INSTANCE;
            }
            else {
                Iterable pairs = CollectionUtils.asList( new ValuePair[] {
                        new ValuePair( adapter.getBannerAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_banner),
                        new ValuePair( adapter.getVideoAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_video),
                        new ValuePair( adapter.getNativeAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_native),
                        new ValuePair( adapter.getNativeSimpleAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_native_simple),
                        new ValuePair( adapter.getCombinedAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_combined),
                        new ValuePair( adapter.getRewardedAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_rewarded),
                        new ValuePair( adapter.getInterstitialAdAdapter(), R.string.gfp__ad__debugger_sdk_tab_mediation_adapter_interstitial) } );

                // Keep only the ad types that have an adapter class.
                ArrayList available = new ArrayList();
                for( Object pair : pairs ) {
                    if( ( (ValuePair)pair ).first != null ) {
                        available.add( pair );
                    }
                }

                // One AdapterTypeInfo per remaining ad type, in the fixed order listed above, each
                // holding the type's label and the shared availability code: 1 when loaded, 2
                // otherwise.
                ArrayList result = new ArrayList( CollectionUtils.sizeOrDefault(available, 10) );
                Iterator iterator = available.iterator();

                while( iterator.hasNext() ) {
                    ValuePair entry = (ValuePair)iterator.next();
                    result.add( new AdapterTypeInfo(
                            ( (Number)entry.second ).intValue(),
                            loaded ? 1 : 2) );
                }

                rows = (List)result;
            }

            Iterator rowIterator = rows.iterator();

            while( rowIterator.hasNext() ) {
                AdapterTypeInfo adapterEntry = (AdapterTypeInfo)rowIterator.next();

                LinearLayout adapterListContainer = (LinearLayout) adapterList.getValue();
                Context context = status.getContext();
                LinearLayout row2 = new LinearLayout( context );
                row2.setOrientation( LinearLayout.HORIZONTAL );
                row2.setGravity( Gravity.CENTER_VERTICAL );
                row2.setLayoutParams( new LinearLayout.LayoutParams( -1, -2 ) );
                // Three dp are converted to pixels and rounded down. At density 2.0 this gives 6
                // px, and at density 1.5 it gives 4.5, which becomes 4.
                int padding = (int) Math.floor( TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 3.0F, context.getResources().getDisplayMetrics() ) );

                row2.setPadding( 0, padding, 0, padding);

                AdapterTypeDisplay delegate;
                // The availability code is looked up in MediationSwitchMaps.availability. Case 1
                // gives a check mark with pass colours and the available label. Case 2 gives a
                // cross with error colours and the unavailable label. Any other value logs an
                // error and abandons the whole row by returning null.
                switch( MediationSwitchMaps.availability[ EnumOrdinals.of( adapterEntry.availability ) ] ) {
                    case 1:
                        delegate = new AdapterTypeDisplay(
                                "\u2713", R.color.gfp__ad__debugger_color_pass, R.string.gfp__ad__debugger_sdk_tab_mediation_available,
                                R.color.gfp__ad__debugger_color_pass );
                        break;
                    case 2:
                        delegate = new AdapterTypeDisplay(
                                "\u2717", R.color.gfp__ad__debugger_color_error, R.string.gfp__ad__debugger_sdk_tab_mediation_unavailable, R.color.gfp__ad__debugger_color_error );
                        break;
                    default:
                        ErrorLogger.logError();
                        return null;
                }

                TextView iconText = new TextView( context );
                // The icon column is a fixed 20 dp, rounded down to pixels, for example 52 px at
                // density 2.625, so the marks line up from one line to the next.
                iconText.setLayoutParams( new LinearLayout.LayoutParams(
                        (int) Math.floor( TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 20.0F, context.getResources().getDisplayMetrics() ) ), -2 ) );
                iconText.setTextSize( 14.0F );

                iconText.setText( delegate.icon );
                iconText.setTextColor( context.getColor( delegate.iconColorRes ));
                TextView nameText = new TextView( context );
                // Zero width with weight 1 makes the name take all the space left between the icon
                // and the status text.
                nameText.setLayoutParams( new LinearLayout.LayoutParams( 0, -2, 1.0F ));
                nameText.setTextSize( 14.0F );

                nameText.setText( context.getString( adapterEntry.nameResId) );
                nameText.setTextColor( context.getColor( R.color.gfp__ad__debugger_color_on_surface) );
                TextView statusText = new TextView( context );
                statusText.setLayoutParams( new LinearLayout.LayoutParams( -2, -2) );
                statusText.setTextSize( 14.0F );

                statusText.setText( context.getString( delegate.statusTextRes ) );
                statusText.setTextColor( context.getColor( delegate.statusColorRes ) );
                row2.addView( iconText );
                row2.addView( nameText );
                row2.addView( statusText );
                adapterListContainer.addView( row2 );
            }
        }

        // Installed rows get a click listener for their position. Other rows have any listener
        // left from a recycled binding removed.
        if( installed ) {
            View rowView = (View) row.getValue();
            rowView.setOnClickListener( new IndexedClickListener( this, position, 2 ) );
        }
        else {
            View rowView = (View) row.getValue();
            // Passing null to setOnClickListener still marks an Android view clickable, so
            // clickability is turned off again afterwards.
            rowView.setOnClickListener( null );
            rowView = (View) row.getValue();
            rowView.setClickable( false );
        }

        return (View)status;
    }
}
