/*
 * Shows MapItem entries in a RecyclerView, each row with a name and a Picasso-loaded image, and on
 * tap opens DetailBehaviorActivity and then requests an interstitial through AdNetworkLoader. The
 * rows come from the static filteredItems list, which MapFilter replaces after a search, while
 * allItems keeps the full list the filter searches. Both lists are static, so every MapAdapter
 * instance shares them and each constructor call resets them.
 */
package gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.dinosaurmodsforminecraft.R;
import com.quanetia.dinosaurmodsforminecraft.ui.DetailBehaviorActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ads.AdNetworkLoader;
import ads.AdConfig;
import model.MapItem;

public class MapAdapter extends RecyclerView.Adapter {
	public Context context;
	public static ArrayList<MapItem> allItems;
	public static ArrayList<MapItem> filteredItems;
	public String network;
	
	/**
	 * Both static lists start as the same list object, so the full and shown lists are one and the
	 * same until a filter publishes results.
	 */
	public MapAdapter(ArrayList<MapItem> data, Context context) {
		filteredItems = data;
		allItems = data;
		this.context = context;
	}
	
	public class MapViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public ImageView iconView;
		public LinearLayout rootView;
		
		public MapViewHolder (View itemView) {
			super(itemView);
			nameView = itemView.findViewById(R.id.username);
			iconView = itemView.findViewById(R.id.imageView);
			rootView = itemView.findViewById(R.id.linearLayout);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row view to the parent itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent,false);
		return new MapViewHolder(view);
	}
	
	@Override
	public int getItemCount() {
		return filteredItems.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		if (holder instanceof MapViewHolder) {
			final MapItem item = filteredItems.get(position);
			MapViewHolder vh = (MapViewHolder) holder;
			vh.nameView.setText(item.name);
			Picasso.get().load(item.imageUrl).into(vh.iconView, null);
			vh.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, DetailBehaviorActivity.class);
					// The extra is the row's index in filteredItems at bind time, so after a
					// search it indexes the filtered list rather than the full one.
					intent.putExtra("position", position);
					context.startActivity(intent);
					//Ads
					// ad unit id of the backup network
					switch (AdConfig.selectBackupAds) {
						// If selectBackupAds matches none of these cases, network keeps whatever
						// an earlier click set, or null on the first click.
						case "FACEBOOK":
							network = AdConfig.fanInters;
							break;
						case "ADMOB":
							network = AdConfig.admobInters;
							break;
						case "APPLOVIN-D":
							network = AdConfig.zoneInters;
							break;
						case "APPLOVIN-M":
							network = AdConfig.maxInters;
							break;
					}
					// A selectMainAds that matches no case shows no interstitial, but the detail
					// screen has already opened.
					switch (AdConfig.selectMainAds) {
						case "ADMOB":
							// Every case casts the constructor's context to Activity, so a
							// non-Activity context throws ClassCastException on click; only this
							// AdMob call passes the five keyword values, and the IRON and STARTAPP
							// cases pass an empty string as the main unit id.
							AdNetworkLoader.showAdmobInterstitial((Activity) context, AdConfig.selectBackupAds, AdConfig.admobInters, network, AdConfig.intervalInterstitial, AdConfig.highPayingKeyword1, AdConfig.highPayingKeyword2, AdConfig.highPayingKeyword3, AdConfig.highPayingKeyword4, AdConfig.highPayingKeyword5);
							break;
						case "APPLOVIN-M":
							AdNetworkLoader.showApplovinMInterstitial((Activity) context, AdConfig.selectBackupAds, AdConfig.maxInters, network, AdConfig.intervalInterstitial);
							break;
						case "APPLOVIN-D":
							AdNetworkLoader.showApplovinDInterstitial((Activity) context, AdConfig.selectBackupAds, AdConfig.zoneInters, network, AdConfig.intervalInterstitial);
							break;
						case "FACEBOOK":
							AdNetworkLoader.showFacebookInterstitial((Activity) context, AdConfig.selectBackupAds, AdConfig.fanInters, network, AdConfig.intervalInterstitial);
							break;
						case "IRON":
							AdNetworkLoader.showIronInterstitial((Activity) context, AdConfig.selectBackupAds, "", network, AdConfig.intervalInterstitial);
							break;
						case "STARTAPP":
							AdNetworkLoader.showStartAppInterstitial((Activity) context, AdConfig.selectBackupAds, "", network, AdConfig.intervalInterstitial);
							break;
					}
					
				}
			});
		}
	}
}
