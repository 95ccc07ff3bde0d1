/*
 * Runs the catalogue screen: onCreate asks for a push token, starts a native ad load, wires the
 * search field and starts the catalogue download, and showCatalogue turns the JSON that comes back
 * into add-on, skin and map lists. The adapters stay null until a parse succeeds. Maps are also
 * published in MapData.maps for the detail screen, which gets only a row position. A failed fetch
 * or bad JSON ends in a retry dialog.
 */
package com.quanetia.dinosaurmodsforminecraft.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quanetia.dinosaurmodsforminecraft.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.AdConfig;
import app.download.FcmTokenCompleteListener;
import app.download.MainCancelClickListener;
import app.download.MainDismissClickListener;
import app.download.MainFinishClickListener;
import app.download.NativeAdListener2;
import app.download.RestartMainClickListener;
import gallery.MapAdapter;
import gallery.MapData;
import gallery.MapFilter;
import gallery.SkinAdapter;
import gallery.SkinFilter;
import model.MapItem;
import model.SkinItem;
import network.Response;

/**
 * The catalogue: add-ons and skins in lists that the search field filters, maps in a plain list,
 * and the AppLovin native ad.
 */
public class MainActivity extends AppCompatActivity {
    public FrameLayout nativeAdContainer;
    /**
     * Null until showCatalogue succeeds, and the search watcher checks it to know whether the
     * catalogue has loaded.
     */
    public MapAdapter mapAdapter;
    /**
     * Set right after mapAdapter, so checking mapAdapter alone is enough before filtering both
     * lists.
     */
    public SkinAdapter skinAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenCompleteListener(this));

        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AdConfig.maxNative, this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener2(this));
        nativeAdLoader.loadAd();

        EditText search = findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing to filter until the catalogue has loaded.
                if (mapAdapter != null) {
                    // A fresh filter is built on each text change and both filters get the full
                    // text, so add-ons and skins always show the same query.
                    new MapFilter(mapAdapter).filter(s.toString());
                    new SkinFilter(skinAdapter).filter(s.toString());
                }
            }
        });

        // fetch reads on a new thread but calls back on the main thread, so both handlers may
        // touch views; the success value is the body String, hence the cast.
        Response.fetch(this, getString(R.string.catalogue_url), response -> showCatalogue((String) response), error -> showLoadError());
    }

    /** Parses the catalogue and fills the three lists; a malformed one counts as a failed load. */
    public void showCatalogue(String json) {
        // Everything is parsed into local lists first, so a JSON error part-way through leaves the
        // screen as it was.
        ArrayList<MapItem> addons = new ArrayList<>();
        ArrayList<SkinItem> skins = new ArrayList<>();
        ArrayList<MapItem> maps = new ArrayList<>();
        ArrayList<String> mapNames = new ArrayList<>();
        try {
            JSONObject catalogue = new JSONObject(json);
            // getJSONArray and getString throw on a missing key, so every field shown is required
            // in every entry, and one bad entry fails the whole load.
            JSONArray array = catalogue.getJSONArray("addons");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                addons.add(new MapItem(o.getString("name"), o.getString("image"), o.getString("download"),
                        o.getString("pack"), o.getString("pack2"), o.getString("page")));
            }
            array = catalogue.getJSONArray("skins");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                skins.add(new SkinItem(o.getString("name"), o.getString("image"), o.getString("skin")));
            }
            array = catalogue.getJSONArray("maps");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Maps have no image or pack URLs, so those are null; adding the name to mapNames
                // in the same step keeps that list index-aligned with maps.
                maps.add(new MapItem(o.getString("name"), null, o.getString("download"), null, null, o.getString("page")));
                mapNames.add(o.getString("name"));
            }
        } catch (JSONException e) {
            showLoadError();
            return;
        }
        mapAdapter = new MapAdapter(addons, this);
        ((RecyclerView) findViewById(R.id.addonList)).setAdapter(mapAdapter);
        skinAdapter = new SkinAdapter(skins, this);
        ((RecyclerView) findViewById(R.id.skinList)).setAdapter(skinAdapter);

        // Set before the list adapter and the click listener exist, so a tapped position always
        // indexes the new list.
        MapData.maps = maps;
        ListView mapList = findViewById(R.id.mapList);
        mapList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mapNames));
        mapList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, DetailMapsActivity.class);
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    public void showLoadError() {
        // Not cancelable, so the user must choose Retry or Close.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Loading failed")
                .setMessage("Please check your internet connection.")
                .setPositiveButton("Retry", new RestartMainClickListener(this))
                .setNegativeButton("Close", new MainDismissClickListener(this))
                .create().show();
    }

    @Override
    public void onBackPressed() {
        // Back only asks the question, and leaving is up to the Yes listener.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new MainFinishClickListener(this))
                .setNegativeButton("No", new MainCancelClickListener(this))
                .create().show();
    }
}
