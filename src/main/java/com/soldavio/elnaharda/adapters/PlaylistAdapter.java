/*
 * Feeds a list of PlaylistItemDetails into a list view, one recycled row per item showing the
 * channel title and the high thumbnail loaded by Universal Image Loader. Every bind reattaches a
 * click handler that records the item in MyApplication and opens FullscreenDemoActivity with the
 * item's id and title as extras.
 */
package com.soldavio.elnaharda.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldavio.apps.Light2thenations.FullscreenDemoActivity;
import com.soldavio.apps.Light2thenations.MyApplication;
import com.soldavio.apps.Light2thenations.R;
import com.soldavio.beans.PlaylistItemDetails;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PlaylistAdapter extends BaseAdapter {

    private Activity context;
    private ArrayList<PlaylistItemDetails> items;
    private DisplayImageOptions options;

    public PlaylistAdapter(Activity context, ArrayList<PlaylistItemDetails> items) {
        this.context = context;
        this.items = items;
        try {

            // One option set is shared by every row: thumbnails are cached in memory, decoded as
            // RGB_565 to halve pixel size, scaled exactly to the view, and the launcher icon
            // stands in for empty or failed URLs.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .showImageOnFail(R.drawable.ic_launcher)
                    .showImageForEmptyUri(R.drawable.ic_launcher)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        } catch (IllegalStateException ise) {

        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // Inflates only when the list offers no recycled row.
        if (view == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.playlist_items_row, null);
        }

        final PlaylistItemDetails item = items.get(position);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(item.getSnippet().getChannelTitle());

        ImageView image = (ImageView) view.findViewById(R.id.iv_menu);
        // Assumes each item has a snippet with a high thumbnail; the loader replaces any earlier
        // load bound to this reused ImageView.
        ImageLoader.getInstance().displayImage(item.getSnippet().getThumbnails().getHigh().getUrl(), image, options);

        // Set on every bind so a recycled row opens its current item, not the one it showed
        // before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.setSelectedPlaylistItem(items.get(position));
                Intent i = new Intent(context, FullscreenDemoActivity.class);
                i.putExtra("playlistId", item.getId());
                i.putExtra("title", item.getSnippet().getChannelTitle());
                context.startActivity(i);
            }
        });
        return view;
    }

}
