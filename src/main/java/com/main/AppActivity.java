/*
 * Shows ad entries in a grid. onCreate shows the loading view and then does one of two things. If
 * no ad list is held yet, it starts ActivityHelper.loadAds with an AdsLoadCallback. Otherwise it
 * fills the grid at once and hides the loading view. populateGrid copies ActivityHelper's list
 * into the shared items field, sorts it, and attaches an AppGridAdapter that reads items by
 * position. onResume asks an existing adapter to rebind its rows.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import ads.ActivityHelper;
import ads.AdItem;
import ads.AdsList;
import ads.AppLauncher;

import frame.AdsLoadCallback;
import app.gallery.util.WindowUtils;
import app.ui.ItemClickListener2;

import com.atsdev.weddingpictureframes.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.view.LoadingIMG;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Grid of ad entries taken from ActivityHelper.adsList, limited to packages not installed on the
 * device.
 */
public class AppActivity extends Activity {

    public LoadingIMG loadingView;
    /**
     * Raw list shared by populateGrid and AppGridAdapter, and getView casts each element to
     * AdItem. It stays null until ActivityHelper.adsList is present, and it keeps its old value
     * when populateGrid runs while that list is null.
     */
    public ArrayList items;
    /**
     * Null until populateGrid finds a non-empty list, which is why onResume checks it before use.
     */
    public AppGridAdapter adapter;

    public void onBackClick(View view) {
        finish();
    }

    public final void populateGrid() {
        if (ActivityHelper.adsList != null) {
            items = ActivityHelper.adsList.getNotInstalled(getBaseContext());
        }

        GridView gridView = (GridView) findViewById(R.id.lvItem);

        // With nothing to show, the method returns before creating an adapter, so the grid gets
        // neither an adapter nor a click listener.
        if (items == null || items.size() == 0) {
            return;
        }

        // Sorting in place before the adapter is attached makes grid positions follow
        // AdPriorityComparator order, since getView indexes this same list.
        Collections.sort(items, new AdsList.AdPriorityComparator());

        adapter = new AppGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickListener2(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.applyFullscreenMode(this);
        WindowUtils.setStatusBarColor(this, "#3060b3");
        setContentView(R.layout.activity_app);
        loadingView = (LoadingIMG) findViewById(R.id.progressBar);
        
		loadingView.setVisibility(View.VISIBLE);
		
		// With no list yet, the ads are loaded through AdsLoadCallback and the loading view stays
		// visible here; only the branch that already has a list hides it.
		if (ActivityHelper.adsList == null) {
	        ActivityHelper.loadAds(this, new AdsLoadCallback(this));
        } else {
        	populateGrid();
 		    loadingView.setVisibility(View.GONE);
        }
    }

    public final class AppGridAdapter extends BaseAdapter {

		public final class ViewHolder {
			public ImageView image;
			public ImageView badge;
			public TextView nameText;
			public View divider;
		}
		
		public final LayoutInflater inflater;
		public ViewHolder holder;

        public AppGridAdapter(final Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            // Null-safe count, so the grid shows no rows while items is null or empty.
            return (items == null || items.size() == 0) ? 0 : items.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            boolean installed;

            // A new row is inflated once and its views are cached in a ViewHolder stored as the
            // tag. A recycled row takes its holder back from the tag instead of looking the views
            // up again.
            if (convertView == null) {

            	convertView = inflater.inflate(R.layout.item_appstore, parent, false);
            	holder = new ViewHolder();
                
            	holder.image = (ImageView) convertView.findViewById(R.id.img);
                holder.badge = (ImageView) convertView.findViewById(R.id.imageView1);
                holder.nameText = (TextView) convertView.findViewById(R.id.name);
        		holder.divider = convertView.findViewById(R.id.view1);
        		convertView.setTag(holder);
                
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

			AdItem ad = (AdItem) items.get(position);
			
			Glide.with(getApplicationContext())
			     .load(ad.url)
			     .priority(Priority.LOW)
			     .placeholder(R.drawable.loading_rectange)
			     .transition(DrawableTransitionOptions.withCrossFade())
			     .into(holder.image);

			holder.nameText.setText(ad.label);

			installed = AppLauncher.isInstalled(AppActivity.this, ad.packageName);
			
			// A status of 2 or higher on an app that is still not installed gets the divider, blue
			// name and hot badge. For example, status 3 uninstalled is highlighted, while status 1
			// is plain. Each branch sets all three views, so a recycled row never keeps the
			// previous row's style.
			if (ad.status >= 2 && !installed){
				holder.divider.setVisibility(View.VISIBLE);
				holder.nameText.setTextColor(Color.parseColor("#3060b3"));
				holder.badge.setBackgroundResource(R.drawable.ico_hot);
			} else{
				holder.divider.setVisibility(View.INVISIBLE);
				holder.nameText.setTextColor(getResources().getColor(R.color.black2));
				holder.badge.setBackgroundResource(R.drawable.ico_adslabel2);
			}

            return convertView;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
    	
    	// Rebinding rows on return repeats the per-row isInstalled check, so an app installed
    	// meanwhile loses its highlight.
    	if(adapter != null) {
    		adapter.notifyDataSetChanged();
    	}
    	
        super.onResume();
    }
}
