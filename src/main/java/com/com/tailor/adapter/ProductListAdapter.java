/*
 * Shows products in a RecyclerView as cards with a thumbnail, title, app name, sale price and
 * struck-through regular price. It uses a paging footer scheme: a placeholder element at the end
 * of mArrayList is rendered as a spinner or retry row while isLoadingAdded is set. The host
 * appends pages with addAll, brackets each page with addLoadingFooter and removeLoadingFooter, and
 * reports failures through showRetry. Tapping a card opens ViewProductActivity with the product's
 * fields as extras. The buy button sends a prefilled purchase message through a messaging app's
 * web link.
 */
package com.com.tailor.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.com.tailor.R;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.ViewProductActivity;
import com.com.tailor.model.ProductCategoryResponse;
import com.github.ybq.android.spinkit.SpinKitView;

import java.net.URLEncoder;
import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int LOADING = 1;
    private final static int ITEM = 0;
    /**
     * True while the last list element is the footer placeholder.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer binds its error text and layout instead of the spinner.
     */
    private boolean retryPageLoad = false;
    private String errorMsg;
    private ArrayList<ProductCategoryResponse.ListData> mArrayList;
    private Context context;
    /**
     * Invoked by the footer's retry controls after the footer is reset.
     */
    private Runnable retry;

    public ProductListAdapter(Context context, Runnable retry) {
        this.context = context;
        this.retry = retry;
        this.mArrayList = new ArrayList<ProductCategoryResponse.ListData>();
    }

    /**
     * Adopts the given list object rather than a copy and rebinds all rows; later add and footer
     * calls write into that same list.
     */
    public void filterList(ArrayList<ProductCategoryResponse.ListData> filteredList) {
        mArrayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case ITEM:
                viewHolder = new ViewTypeHolder(inflater.inflate(R.layout.product_list_items, parent, false));

                break;
            case LOADING:

                View vLoading = inflater.inflate(R.layout.layout_progress, parent, false);
                viewHolder = new LoadingVH(vLoading);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Also fetched at the footer position, where it is the empty placeholder and goes unused.
        ProductCategoryResponse.ListData product = mArrayList.get(position);

        switch (getItemViewType(position)) {

            case ITEM:
                ViewTypeHolder holder1 = (ViewTypeHolder) holder;
                Glide.with(context)
                        .load(product.getThumb_link())
                        .centerInside()
                        .error(R.drawable.playback)
                        .into(holder1.imgThumbnail);

                holder1.tvTitle.setText(product.getTitle());
                // The second text line always shows the app name, not a product field.
                holder1.tvName.setText(context.getString(R.string.app_name));
                holder1.tvSalesPrice.setText(product.getPrice());
                holder1.tvRegPrice.setText(product.getRegular_price());
                // OR-ing in the flag keeps the view's other paint flags and adds a strike-through;
                // setting it again on a rebind changes nothing.
                holder1.tvRegPrice.setPaintFlags(holder1.tvRegPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Taps are handled on cardView below, not on the row itself.
                holder1.itemView.setClickable(false);

                // Passes id, title, description, both prices and the image list as extras under
                // fixed keys, which ViewProductActivity must read by the same names.
                // putStringArrayListExtra needs an ArrayList, so getImage() has to return an
                // ArrayList<String> or the cast throws.
                holder1.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ViewProductActivity.class);
                        intent.putExtra("id", product.getId());
                        intent.putExtra("title", product.getTitle());
                        intent.putExtra("des", product.getDescription());
                        intent.putExtra("salesPrice", product.getPrice());
                        intent.putExtra("regularPrice", product.getRegular_price());
                        intent.putStringArrayListExtra("images", (ArrayList<String>) product.getImage());
                        context.startActivity(intent);
                    }
                });

                holder1.linearLayoutBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The message is built from the product title plus the user name and phone
                        // held in HomeActivity.Companion.
                        PackageManager packageManager = context.getPackageManager();
                        Intent i = new Intent(Intent.ACTION_VIEW);

                        String url = "";
                        String msg = "";
                        msg = "I want to buy : " + product.getTitle() +
                                "\n\nName : " + HomeActivity.Companion.getUserName() +
                                "\nPhone Number : " + HomeActivity.Companion.getUserPhone();

                        try {
                            // URL-encodes the message as UTF-8 for the text query parameter, so a
                            // space becomes + and each newline becomes %0A. Setting the package
                            // limits the view intent to that one app. resolveActivity returns null
                            // when the app is not installed, and then the tap does nothing. Any
                            // exception is only printed.
                            url = "https://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + URLEncoder.encode(msg, "UTF-8");
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            if (i.resolveActivity(packageManager) != null) {
                                context.startActivity(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case LOADING:

                LoadingVH loadingVH = (LoadingVH) holder;

                // When retryPageLoad is set the footer shows the error layout with errorMsg, or
                // the unknown-error string if none was given; otherwise it shows the spinner.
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
        // A null list counts as zero rows.
        return mArrayList != null ? mArrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after one page of 20 products plus the footer, size is 21, so position 20 is
        // LOADING and every other position is ITEM.
        return (position == mArrayList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Notifies only the inserted last position, so earlier cards are not rebound.
     */
    public void add(ProductCategoryResponse.ListData product) {
        mArrayList.add(product);
        notifyItemInserted(mArrayList.size() - 1);
    }

    public void addAll(ArrayList<ProductCategoryResponse.ListData> results) {
        // Logs the incoming list, then inserts one element at a time through add.
        Log.d("OIOIOI", "addAll: " + results);
        for (ProductCategoryResponse.ListData result : results) {
            add(result);
        }
    }

    /**
     * Sets the flag before inserting, so the new last row is created with the LOADING layout.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ProductCategoryResponse.ListData());
    }

    /**
     * Must follow addLoadingFooter: the last element is removed as the footer, so if it is a real
     * product, that product goes instead. The placeholder is never null, so removal runs whenever
     * the list is non-empty; on an empty list getItem(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = mArrayList.size() - 1;
        ProductCategoryResponse.ListData result = getItem(position);
        if (result != null) {
            mArrayList.remove(position);
            notifyItemRemoved(position);
        }

    }

    public ProductCategoryResponse.ListData getItem(int position) {
        return mArrayList.get(position);
    }

    /**
     * Flips the footer mode and rebinds the last position; a null errorMsg keeps the earlier
     * message.
     */
    public void showRetry(boolean show, String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(mArrayList.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Footer row whose retry icon and error layout share one click handler.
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

                    // Resets the footer to the spinner and requests the page again.
                    showRetry(false, null);
                    retry.run();
                    break;
            }
        }
    }

    /**
     * Views of one product card; linearLayoutBuy and cardView carry the two click actions set in
     * onBindViewHolder.
     */
    public static class ViewTypeHolder extends RecyclerView.ViewHolder {
        ImageView imgThumbnail;
        TextView tvTitle, tvName, tvSalesPrice, tvRegPrice;
        LinearLayout linearLayoutBuy;
        CardView cardView;

        public ViewTypeHolder(View itemView) {
            super(itemView);

            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvName);
            tvSalesPrice = itemView.findViewById(R.id.tvSalesPrice);
            tvRegPrice = itemView.findViewById(R.id.tvRegPrice);
            linearLayoutBuy = itemView.findViewById(R.id.linearLayoutBuy);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }


}
