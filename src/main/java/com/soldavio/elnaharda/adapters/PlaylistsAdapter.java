/*
 * Shows PlaylistItem entries in a list view, one recycled row per playlist with its channel title
 * and high thumbnail. Tapping a row starts PlayListItemsActivity, passing the playlist id and
 * title as extras, without storing the selection anywhere shared.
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

import com.soldavio.apps.Light2thenations.PlayListItemsActivity;
import com.soldavio.apps.Light2thenations.R;
import com.soldavio.beans.PlaylistItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class PlaylistsAdapter extends BaseAdapter {

    private Activity context;
    private ArrayList<PlaylistItem> playlists;
    private DisplayImageOptions options;

    public PlaylistsAdapter(Activity context, ArrayList<PlaylistItem> playlists) {
        this.context = context;
        this.playlists = playlists;
        try {
            // Shared display options: memory cache, RGB_565 decoding, exact scaling, and the
            // launcher icon for empty or failed image URLs.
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
        return playlists.size();
    }

    @Override
    public Object getItem(int i) {
        return playlists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row is inflated only when no recycled view is supplied.
        if (view == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.playlists_row, null);
        }

        final PlaylistItem playlist = playlists.get(position);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(playlist.getSnippet().getChannelTitle());

        ImageView image = (ImageView) view.findViewById(R.id.iv_menu);
        // Requires the snippet to carry a high thumbnail; the loader replaces any earlier load
        // bound to this reused ImageView.
        ImageLoader.getInstance().displayImage(playlist.getSnippet().getThumbnails().getHigh().getUrl(), image, options);

        // Rebound every time so a reused row launches the playlist now at this position; playlist
        // is captured as final for the listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PlayListItemsActivity.class);
                i.putExtra("playlistId", playlist.getId());
                i.putExtra("title", playlist.getSnippet().getChannelTitle());
                context.startActivity(i);
            }
        });
        return view;
    }

}
