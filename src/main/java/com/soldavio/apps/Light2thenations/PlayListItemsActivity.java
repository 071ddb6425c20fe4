/*
 * Shows the items of one playlist in a pull-to-refresh grid, loading them page by page from a web
 * API. getPlaylistItems builds the request URL into a shared field from the intent's playlistId,
 * the page size and any saved page token, then starts a GetPlaylistItemsAsyncTask. That task
 * fetches the response off the UI thread and parses it on the UI thread. Parsed items are appended
 * to the list behind the grid adapter, while start, total and token carry paging state between
 * requests. Pulling up loads the next page until start reaches total, and the reload icon appears
 * when a request cannot be made or its response fails.
 */
package com.soldavio.apps.Light2thenations;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.soldavio.beans.GetPlaylistItemsResponse;
import com.soldavio.beans.PageInfo;
import com.soldavio.beans.PlaylistItemDetails;
import com.soldavio.beans.PlaylistSnippetItemDetails;
import com.soldavio.beans.Resource;
import com.soldavio.beans.ThumbItem;
import com.soldavio.beans.Thumbnails;
import com.soldavio.elnaharda.adapters.PlaylistAdapter;
import com.soldavio.others.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayListItemsActivity extends Activity 
{
	/**
	 * Count of items received so far across all pages; each parsed page adds its item count, and
	 * pull-up compares it with total.
	 */
	private int start = 0;
	/**
	 * Page size, sent as maxResults in every request.
	 */
	private int max= 30;
	private String playlistId = "";
	private ImageView reloadImageView;
	
	private PullToRefreshGridView	playlistItemsPullRefreshGridView;
	
	private PlaylistAdapter					playlistItemsAdapter;
	private ArrayList<PlaylistItemDetails>	playlistItemsList;
	/**
	 * Total result count from the pageInfo of the last non-empty response; it stays 0 until one
	 * arrives, so a pull-up before the first page lands finds 0 < 0 false and shows the
	 * no-more-data message.
	 */
	private int 					total;
	private TextView				noContent_tv;
	/**
	 * Written by getPlaylistItems and read by the background task, so it must be set before each
	 * task is executed.
	 */
	private String 					url;
	/**
	 * nextPageToken from the last non-empty response, appended as pageToken so the next request
	 * continues after that page; null asks for the first page.
	 */
	private String token = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playlist_items);
		
		// initView starts the first request, which shows the reload icon when offline.
		reloadImageView = (ImageView) findViewById(R.id.iv_reload);
		initView();
		
		TextView titleTextView =(TextView)findViewById(R.id.tv_title);
		titleTextView.setText(getIntent().getStringExtra("title"));
		
		playlistId = getIntent().getStringExtra("playlistId");
		
		Log.d("val", "playlistId="+playlistId);
		
		playlistItemsPullRefreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() 
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) 
			{
				// Resetting both start and token makes the next request fetch the first page
				// again.
				start = 0;
            	token = null;
				getPlaylistItems();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) 
			{
				// Worked example with 45 results and pages of 30: the first page takes start to
				// 30, so 30 < 45 fetches a second page of 15 and start becomes 45; the next
				// pull-up finds 45 < 45 false and shows no-more-data.
				if (start < total)
					getPlaylistItems();
				else
					new AppUtil.NoMoreFeeds(playlistItemsPullRefreshGridView, PlayListItemsActivity.this, R.string.no_more_data).execute();
			}
		});
		
		findViewById(R.id.iv_reload).setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // Spins the icon once, from 0 to 360 degrees around its own center over 500 ms, as
                // feedback; the retry keeps the current start and token, so it continues from the
                // saved paging state instead of starting over.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 
                        Animation.RELATIVE_TO_SELF, 0.5f, 
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                reloadImageView.startAnimation(rotateAnimation);
                
                getPlaylistItems();
            }
        });
	}
	
	private void initView() 
    {
        playlistItemsPullRefreshGridView = (PullToRefreshGridView) findViewById(R.id.bb_grid);
        // Only pulling up is enabled, and that gesture is how further pages are requested.
        playlistItemsPullRefreshGridView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        playlistItemsList = new ArrayList<PlaylistItemDetails>();
        noContent_tv = (TextView) findViewById(R.id.nocontent);
        // The adapter gets the same list that later responses are appended to, so
        // notifyDataSetChanged is enough to show new items.
        playlistItemsAdapter = new PlaylistAdapter(PlayListItemsActivity.this, playlistItemsList);
        playlistItemsPullRefreshGridView.setAdapter(playlistItemsAdapter);
        
        total = 0;
        getPlaylistItems();
    }
	
	private void getPlaylistItems() 
    {
        // When offline no task starts, so the refresh indicator is stopped here and the reload
        // icon offered instead.
        if (!AppUtil.hasConnection(PlayListItemsActivity.this)) 
        {
            AppUtil.showToast(PlayListItemsActivity.this, R.string.no_connection);
            reloadImageView.setVisibility(View.VISIBLE);
            playlistItemsPullRefreshGridView.onRefreshComplete();
        } 
        else 
        {
            findViewById(R.id.iv_reload).setVisibility(View.GONE);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
            
            // The playlist id is read from the intent rather than from the playlistId field,
            // because initView calls this method before onCreate assigns that field.
            url = AppUtil.apiUrl()+"playlistItems?part=snippet&playlistId="+getIntent().getStringExtra("playlistId")+"&key=YOUR_API_KEY&maxResults="+max;
            
            if(token!=null)
            	url=url+"&pageToken="+token;
            
            // A new task is created for every request, since an AsyncTask instance can be executed
            // only once.
            new GetPlaylistItemsAsyncTask().execute();
        }
    }
	
	class GetPlaylistItemsAsyncTask extends AsyncTask<String, Void, InputStream> 
    {
        public GetPlaylistItemsAsyncTask() 
        {
        }
        
        @Override
        protected void onProgressUpdate(Void... values) 
        {
            super.onProgressUpdate(values);
        }
        
        @Override
        protected InputStream doInBackground(String... params) 
        {
            // Runs on a worker thread, so it does only the network call and hands back the open
            // body stream, or null on failure.
            return requestPlaylistItems();
        }
        
        @Override
        protected void onPostExecute(InputStream result) 
        {
            // onPostExecute runs on the UI thread, so reading the body, parsing and updating views
            // all happen here; the progress spinner is hidden once parsing returns.
            parsePlaylistItemsResponse(result);
            findViewById(R.id.progress).setVisibility(View.GONE);
        }
        
        @Override
        protected void onPreExecute() {

        }
        
        /*
         * Requests the playlist items page and returns the response stream, or null on failure.
         */
        private InputStream requestPlaylistItems() 
        {
        	Log.d("val","URL="+url);
            HttpGet getOptions = new HttpGet(url);
            
            // Both the connect and the read timeout are 30 seconds, so a stalled request ends in
            // an IOException and a null result rather than waiting indefinitely.
            HttpParams httpParameters = new BasicHttpParams();
            // Set the timeout in milliseconds until a connection is established.
            int timeoutConnection = 30000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            // Set the default socket timeout (SO_TIMEOUT)
            // in milliseconds which is the timeout for waiting for data.
            int timeoutSocket = 30000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            
            
            
            DefaultHttpClient httpclient = new DefaultHttpClient(httpParameters);
            try 
            {
                HttpResponse response = httpclient.execute(getOptions);
                // The body is returned whatever the HTTP status; an error reply reaches the parser
                // like a success, and if it lacks pageInfo or items the lookups there throw
                // JSONException and the catch shows the reload icon.
                return response.getEntity().getContent();

            } catch (ClientProtocolException e) 
            {
                e.printStackTrace();
            } catch (IOException e) 
            {
                e.printStackTrace();
            }
            return null;
        }
        
        /*
         * Parses the playlist items response and updates the grid.
         */
        private void parsePlaylistItemsResponse(InputStream inputStream) 
        {
            // A null stream means the request failed, so the refresh indicator is stopped and the
            // reload icon shown without touching paging state.
            if (inputStream == null)
            {
                reloadImageView.setVisibility(View.VISIBLE);
                playlistItemsPullRefreshGridView.onRefreshComplete();
                return;
            }
            
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuilder sb = new StringBuilder();
            String line = null;
            try {
                // Lines are joined without separators, which is harmless for JSON because line
                // breaks there are only whitespace.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
            } catch (IOException e) 
            {
                // A read error keeps whatever text was gathered; incomplete JSON then fails in the
                // parse below and lands in the JSONException handler.
                e.printStackTrace();
            }
            Log.d("value", "val="+sb.toString());
            
             JSONObject jsonMainObject;
             JSONObject pageInfoObj;
            
             try 
             {
				jsonMainObject = new JSONObject(sb.toString());
				
				GetPlaylistItemsResponse playlistItemsResponse = new GetPlaylistItemsResponse();
				
				PageInfo pageInfo = new PageInfo();
				
				// getJSONObject, getInt and getString throw JSONException when a key is missing,
				// so any absent field, here or in any item (including each of the three thumbnail
				// sizes and resourceId), abandons the whole page; only nextPageToken is checked
				// with has and is optional.
				pageInfoObj = jsonMainObject.getJSONObject("pageInfo");
				pageInfo.setResultsPerPage(pageInfoObj.getInt("resultsPerPage"));
				pageInfo.setTotalResults(pageInfoObj.getInt("totalResults"));
				playlistItemsResponse.setPageInfo(pageInfo);
				
				playlistItemsResponse.setEtag(jsonMainObject.getString("etag"));
				playlistItemsResponse.setKind(jsonMainObject.getString("kind"));
				if(jsonMainObject.has("nextPageToken"))
					playlistItemsResponse.setNextPageToken(jsonMainObject.getString("nextPageToken"));
				
				JSONArray itemsArr = jsonMainObject.getJSONArray("items");
				PlaylistItemDetails []items = new PlaylistItemDetails[itemsArr.length()];
				
				JSONObject snippetObj;
				JSONObject thumbnailsObj;
				JSONObject defaultThumbnailsObj;
				JSONObject mediumThumbnailsObj;
				JSONObject highThumbnailsObj;
				JSONObject resObj;
				
				for (int i = 0; i < itemsArr.length(); i++) 
				{
					PlaylistItemDetails playlistItem = new PlaylistItemDetails();
					JSONObject item = itemsArr.getJSONObject(i);
					
					playlistItem.setEtag(item.getString("etag"));
					playlistItem.setKind(item.getString("kind"));
					playlistItem.setId(item.getString("id"));
					
					snippetObj = item.getJSONObject("snippet");
					PlaylistSnippetItemDetails snippetItem = new PlaylistSnippetItemDetails();
					
					snippetItem.setChannelId(snippetObj.getString("channelId"));
					snippetItem.setTitle(snippetObj.getString("title"));
					snippetItem.setChannelTitle(snippetObj.getString("title"));
					snippetItem.setDescription(snippetObj.getString("description"));
					thumbnailsObj = snippetObj.getJSONObject("thumbnails");
					
					defaultThumbnailsObj = thumbnailsObj.getJSONObject("default");
					mediumThumbnailsObj = thumbnailsObj.getJSONObject("medium");
					
					Thumbnails thumbnails = new Thumbnails();
					
					ThumbItem defaultThumbItem = new ThumbItem();
					defaultThumbItem.setUrl(defaultThumbnailsObj.getString("url"));
					thumbnails.setDefaultItem(defaultThumbItem);
					
					ThumbItem mediumThumbItem = new ThumbItem();
					mediumThumbItem.setUrl(mediumThumbnailsObj.getString("url"));
					thumbnails.setMedium(mediumThumbItem);
					
					highThumbnailsObj = thumbnailsObj.getJSONObject("high");
					ThumbItem highThumbItem= new ThumbItem();
					highThumbItem.setUrl(highThumbnailsObj.getString("url"));
					thumbnails.setHigh(highThumbItem);
					
					snippetItem.setThumbnails(thumbnails);
					
					Resource res = new Resource();
					resObj = snippetObj.getJSONObject("resourceId");
					res.setVideoId(resObj.getString("videoId"));
					
					snippetItem.setResourceId(res);
					
					playlistItem.setSnippet(snippetItem);
					items[i] = playlistItem;
				}
				// start advances by this page's item count before the list is updated, e.g. a
				// first page of 30 items takes it from 0 to 30.
				start += itemsArr.length();
				playlistItemsResponse.setItems(items);

				// The refresh indicator is stopped before the outcome is examined, so all three
				// branches below leave the grid idle.
				playlistItemsPullRefreshGridView.onRefreshComplete();
				
				if (playlistItemsResponse != null && playlistItemsResponse.getItems()!=null && playlistItemsResponse.getItems().length>0) 
				{
					// total is refreshed only from pages that contain items.
					total = playlistItemsResponse.getPageInfo().getTotalResults();
					if (start == 0) 
					{
						playlistItemsList.clear();
					}
					for (int i = 0; i < playlistItemsResponse.getItems().length; i++)
					{
						playlistItemsList.add(playlistItemsResponse.getItems()[i]);
					}
					
					// Saving the token here lets the next pull-up continue after this page; when
					// the response has none, token goes back to null.
					if(playlistItemsResponse.getNextPageToken()!=null)
						token = playlistItemsResponse.getNextPageToken();
					else
						token=null;
					
					playlistItemsAdapter.notifyDataSetChanged();
					reloadImageView.setVisibility(View.GONE);
				}
				else if (playlistItemsResponse != null && playlistItemsResponse.getItems().length == 0)
				{
					noContent_tv.setVisibility(View.VISIBLE);
					reloadImageView.setVisibility(View.VISIBLE);
				}
				else 
				{
					AppUtil.showToast(PlayListItemsActivity.this, R.string.fail_response);
					reloadImageView.setVisibility(View.VISIBLE);
				}
				
				Log.d("value", jsonMainObject.getString("etag"));
			} 
             catch (JSONException e) 
            {
            	// Any parse failure undoes nothing already appended, shows the reload icon and
            	// stops the refresh indicator, so the user can retry the same request.
            	reloadImageView.setVisibility(View.VISIBLE);
            	playlistItemsPullRefreshGridView.onRefreshComplete();
				e.printStackTrace();
			}
            
            
        }
    }
	
	

}
