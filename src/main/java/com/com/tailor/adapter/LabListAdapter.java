/*
 * Shows a growing list of videos in a RecyclerView, one page at a time, with an optional last row
 * that shows either a spinner or a tap-to-retry error. The footer is a blank LabList kept in the
 * same list as the videos, and while isLoadingAdded is set, getItemViewType treats whichever row
 * is last as that footer. Anything added after addLoadingFooter lands below the placeholder, so
 * each page is added by calling removeLoadingFooter, then addAll, then addLoadingFooter again.
 * showRetry switches the footer between spinner and error, and tapping the error runs the
 * constructor's retry callback. Tapping a video row opens ViewVideoActivity with that video's
 * fields as extras.
 */
package com.com.tailor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.com.tailor.R;
import com.com.tailor.activity.ViewVideoActivity;
import com.com.tailor.model.LabList;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

/**
 * Paged video list with a loading footer. A status of "0" marks a free list, where premium videos
 * are hidden.
 */
public class LabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int LOADING = 1;
    private final static int ITEM = 0;
    /**
     * True between addLoadingFooter and removeLoadingFooter; while it is set, the last list entry
     * is the placeholder rather than a video.
     */
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Holds the last non-null message passed to showRetry and is kept when a later call passes
     * null.
     */
    private String errorMsg;
    private ArrayList<LabList> mArrayList;
    private Context context;
    /**
     * Compared with "0" in onBindViewHolder to hide premium videos; any other value, such as the
     * "1" from FavListAdapter, shows them.
     */
    private String status;
    private Runnable retry;

    public LabListAdapter(Context context, String status, Runnable retry) {
        this.context = context;
        this.mArrayList = new ArrayList<LabList>();
        this.status = status;
        this.retry = retry;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING) {
            return new LoadingVH(inflater.inflate(R.layout.layout_progress, parent, false));
        }
        return new ViewTypeHolder(inflater.inflate(R.layout.video_list_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the view type is checked, so for the footer row this is the blank
        // placeholder, which the LOADING branch never reads.
        LabList lists = mArrayList.get(position);

        switch (getItemViewType(position)) {

            case ITEM:
                ViewTypeHolder holder1 = (ViewTypeHolder) holder;
                holder1.tvTitle.setText(lists.getTitle());
                holder1.tvName.setText(context.getString(R.string.app_name));
                // Both visibility branches are set on every bind because holders are reused;
                // otherwise a row without a duration would keep the duration line of a video bound
                // earlier.
                if (lists.getDuration() != null && lists.getDuration().length() > 0) {
                    holder1.tvDuration.setVisibility(View.VISIBLE);
                    holder1.tvDuration.setText("Duration: " + lists.getDuration());
                } else {
                    holder1.tvDuration.setVisibility(View.GONE);
                }

                // The literal text "null" means there is no thumbnail, so a fixed icon is shown
                // and no image load is started.
                if ("null".equals(lists.getThumb_link())) {
                    holder1.imgThumbnail.setBackgroundResource(R.drawable.ic_image);
                } else {
                    Glide.with(context)
                            .load(lists.getThumb_link())
                            .centerCrop()
                            .placeholder(R.drawable.playback)
                            .into(holder1.imgThumbnail);
                }

                // A video with is_premium 1 is hidden only when status is "0"; it still counts in
                // getItemCount and keeps its position, and only its view is collapsed.
                if ("0".equals(status) && lists.getIs_premium() == 1) {
                    holder1.itemView.setVisibility(View.GONE);
                } else {
                    holder1.itemView.setVisibility(View.VISIBLE);
                }

                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ViewVideoActivity.class);
                        intent.putExtra("id", lists.getId());
                        intent.putExtra("title", lists.getTitle());
                        intent.putExtra("description", lists.getDescription());
                        intent.putExtra("youtube_video_id", lists.getYoutube_video_id());
                        intent.putExtra("duration", lists.getDuration());
                        intent.putExtra("thumb_link", lists.getThumb_link());
                        intent.putExtra("bookmark", lists.isBookmark());
                        context.startActivity(intent);
                    }
                });
                break;

            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                // Example: showRetry(true, null) before any message has been stored shows the
                // unknown-error string; a later showRetry(true, "Timeout") shows "Timeout".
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
        return mArrayList != null ? mArrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with ten videos and the footer added, the size is 11 and only position 10 is
        // LOADING; once the flag is cleared, every position is ITEM.
        return (position == mArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(LabList item) {
        mArrayList.add(item);
        notifyItemInserted(mArrayList.size() - 1);
    }

    /**
     * Each result goes through add, which gives one insertion notice per item; an empty list
     * changes nothing, and a null list throws NullPointerException.
     */
    public void addAll(ArrayList<LabList> results) {
        for (LabList result : results) {
            add(result);
        }
    }

    /**
     * The flag is set before the placeholder is appended, so the new row's type is already LOADING
     * when the RecyclerView asks for it.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new LabList());
    }

    /**
     * Must follow addLoadingFooter, because it removes whatever entry is last; on an empty list,
     * getItem throws IndexOutOfBoundsException.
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
     * Rebinds only the last row, so the spinner and the error swap in place; a null errorMsg keeps
     * the message stored earlier.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mArrayList.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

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

        /**
         * The footer goes back to its spinner before retry runs, so a retry that fails again can
         * call showRetry(true, ...) to bring the error back.
         */
        @Override
        public void onClick(View v) {
            showRetry(false, null);
            retry.run();
        }
    }

    public static class ViewTypeHolder extends RecyclerView.ViewHolder {
        ImageView imgThumbnail;
        TextView tvTitle, tvName, tvDuration;

        public ViewTypeHolder(View itemView) {
            super(itemView);

            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvName);
            tvDuration = itemView.findViewById(R.id.tvDuration);
        }
    }
}
