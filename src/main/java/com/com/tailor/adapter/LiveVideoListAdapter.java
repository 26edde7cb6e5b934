/*
 * Feeds a RecyclerView with session rows (thumbnail, title, timing) and, while another page is
 * pending, one footer row that shows a spinner or a retry message. The host fills the list through
 * add or addAll. It calls addLoadingFooter after each page, removeLoadingFooter before adding the
 * next page, and showRetry when a page request fails. The footer is a real placeholder element in
 * mArrayList, and isLoadingAdded tells getItemViewType to treat the last element as that footer. A
 * tap on the footer's retry controls resets it and runs the Runnable given to the constructor.
 */
package com.com.tailor.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.com.tailor.R;
import com.com.tailor.model.LabList;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class LiveVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int LOADING = 1;
    private final static int ITEM = 0;
    /**
     * True while the last element of mArrayList is the placeholder added by addLoadingFooter;
     * getItemViewType reads it to pick the footer layout.
     */
    private boolean isLoadingAdded = false;
    /**
     * Set by showRetry; when true the footer binds its error layout instead of the spinner.
     */
    private boolean retryPageLoad = false;
    /**
     * Last non-null message passed to showRetry, kept across later showRetry(false, null) calls.
     */
    private String errorMsg;
    private ArrayList<LabList> mArrayList;
    private Context context;
    /**
     * Only compared with "1" in onBindViewHolder; any other value, null included, turns on the ad
     * rows.
     */
    private String status;
    /**
     * Run by the footer's retry controls after the footer has been reset to the spinner.
     */
    private Runnable retry;

    public LiveVideoListAdapter(Context context, String status, Runnable retry) {
        this.context = context;
        this.mArrayList = new ArrayList<LabList>();
        this.status = status;
        this.retry = retry;
    }

    /**
     * Adopts the caller's list object itself, so later add and footer calls modify that list;
     * every row is then rebound.
     */
    public void filterList(ArrayList<LabList> filteredList) {
        mArrayList = filteredList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Would stay null for a view type other than ITEM or LOADING, but getItemViewType returns
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case ITEM:
                viewHolder = new ViewTypeHolder(inflater.inflate(R.layout.demo_video_list_items, parent, false));

                break;
            case LOADING:

                View vLoading = inflater.inflate(R.layout.layout_progress, parent, false);
                viewHolder = new LoadingVH(vLoading);
                break;
        }

        return viewHolder;
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion listener on each call, then builds a
     * default AdRequest and loads it into this row's AdView right away.
     */
    private void loadAd(ViewTypeHolder holder) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        holder.mAdView.loadAd(adRequest);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type check, so the footer position also fetches its placeholder LabList,
        // which the LOADING branch does not use.
        LabList item = mArrayList.get(position);


        switch (getItemViewType(position)) {

            case ITEM:
                ViewTypeHolder holder1 = (ViewTypeHolder) holder;
                Glide.with(context)
                        .load(item.getThumb_link())
                        .centerInside()
                        .error(R.drawable.playback)
                        .into(holder1.imgThumbnail);

                holder1.tvTitle.setText(item.getTitle());
                holder1.tvName.setText("Timing : " + item.getClass_time());

                // With status "1" the ad view's visibility is left as the layout or a recycled row
                // set it. Otherwise zero-based positions 4, 8 and 12 (the 5th, 9th and 13th rows)
                // show a banner, and every other row hides it. Hiding is needed because holders
                // are recycled: a holder that showed an ad at position 4 can be rebound at
                // position 5.
                if (!"1".equals(status)) {
                    if (position == 4 || position == 8 || position == 12) {
                        holder1.mAdView.setVisibility(View.VISIBLE);
                        loadAd(holder1);
                    } else {
                        holder1.mAdView.setVisibility(View.GONE);
                    }
                }


                // The listener captures this bind's item, so it is replaced each time a recycled
                // holder is rebound.
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a status of exactly "STARTED" opens the session link in whatever
                        // app handles ACTION_VIEW for it. If no app handles it, the exception is
                        // swallowed and nothing is shown. A null status throws here.
                        if (item.getStatus().equals("STARTED")) {

                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()));
                            try {
                                context.startActivity(viewIntent);
                            } catch (ActivityNotFoundException anfe) {
                                // no app available to open the link
                            }
                        } else {
                            Toast.makeText(context, "This session is not started yet!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;
            case LOADING:

                LoadingVH loadingVH = (LoadingVH) holder;

                // retryPageLoad chooses between the error layout with its text and the spinner; a
                // null errorMsg falls back to the generic string resource.
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingVH.mProgressBar.setVisibility(View.GONE);
                    loadingVH.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    context.getString(R.string.error_msg_unknown));

                } else {
                    loadingVH.mErrorLayout.setVisibility(View.GONE);
                    loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which filterList(null) would leave, counts as empty.
        return mArrayList != null ? mArrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while isLoadingAdded is set. Example:
        // 10 sessions plus the footer give size 11, so position 10 is LOADING and positions 0 to 9
        // are ITEM. After removeLoadingFooter, position 9 is ITEM again.
        return (position == mArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends, then notifies only the new last position, so existing rows are not rebound.
     */
    public void add(LabList item) {
        mArrayList.add(item);
        notifyItemInserted(mArrayList.size() - 1);
    }

    public void addAll(ArrayList<LabList> results) {
        // Logs the list's string form first. Each element then goes through add, giving one insert
        // notification per element.
        Log.d("OIOIOI", "addAll: " + results);
        for (LabList result : results) {
            add(result);
        }
    }

    /**
     * The flag is set before add, so that when the inserted row is bound, getItemViewType already
     * reports it as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new LabList());
    }

    /**
     * Removes whatever is last as the footer, so it must follow addLoadingFooter; otherwise a real
     * session is removed. The placeholder is never null, so removal runs whenever the list is
     * non-empty, and on an empty list getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = mArrayList.size() - 1;
        LabList result = getItem(position);
        if (result != null) {
            mArrayList.remove(position);
            notifyItemRemoved(position);
        }

    }


    public LabList getItem(int position) {
        return mArrayList.get(position);
    }

    /**
     * Rebinds the last row, which is the footer while one is present, so it switches between the
     * spinner and the error layout. A null errorMsg keeps the earlier message.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mArrayList.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /**
     * Footer row in which both the retry icon and the whole error layout act as the retry button.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        SpinKitView mProgressBar;
        ImageView mRetryBtn;
        TextView mErrorTxt;
        LinearLayout mErrorLayout;


        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = (SpinKitView) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageView) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:

                    // Switches the footer back to the spinner and requests the page again.
                    showRetry(false, null);
                    retry.run();
                    break;
            }
        }
    }

    /**
     * Holds one session row's views; the adapter reads the private mAdView directly, which Java
     * allows from the enclosing class.
     */
    public static class ViewTypeHolder extends RecyclerView.ViewHolder {
        ImageView imgThumbnail;
        TextView tvTitle, tvName, tvDuration;
        private AdView mAdView;

        public ViewTypeHolder(View itemView) {
            super(itemView);

            imgThumbnail = itemView.findViewById(R.id.imgPhoto);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvTime);
            mAdView = itemView.findViewById(R.id.adView);

        }
    }
}
