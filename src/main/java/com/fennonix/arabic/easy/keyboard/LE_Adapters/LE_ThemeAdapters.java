/*
 * Shows a list of theme tiles mixed with native ad rows, and when a tile is tapped it saves the
 * chosen theme to the default shared preferences and opens TestKeyboardActivty. Each model's
 * viewtype picks the row: type 1 is a theme image with a tick on the selected row, and type 2 is a
 * row that requests and shows an AdMob native template. A tap either saves and launches at once,
 * or it stores the row in pos and shows a loaded interstitial. In that case the shared listener
 * does the save and launch when the ad is dismissed. selectedPosition is shared by the tap
 * handling and binding, and notifyDataSetChanged after each save moves the tick.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fennonix.arabic.easy.keyboard.R;
import com.fennonix.arabic.easy.keyboard.TestKeyboardActivty;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class LE_ThemeAdapters extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the model of the row bound most recently, and is read only inside onBindViewHolder.
     */
    LE_ThemeModel model;
    private ArrayList<LE_ThemeModel> moviesList;
    Context context;
    /**
     * Index of the tile that shows the tick, counted over all rows, ad rows included. It starts
     * from the constructor argument and is overwritten on each tap and on ad dismissal.
     */
    public int selectedPosition;
    /**
     * Row waiting for the interstitial to close. It is set only on the tap that shows the ad and
     * read only in onInterstitialDismissed.
     */
    public int pos;
    // Every ad is requested with this listener, so the first one shown saves the tapped row too.
    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Requests the next interstitial at once, using this same listener, so every later ad
            // that is shown and dismissed also saves and launches.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

            // pos is the row tapped on the turn that showed this ad, counted among
            // all rows of moviesList, ad rows too.
            selectedPosition = pos;
            // This save runs for any category value, with no check for 1, 2 or 3. It also writes
            // theme1 and theme2 with the same row. For example, pos 4 with category 3 stores
            // catagory 3 and theme, theme1 and theme2 all 4.
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("catagory", category);
            editor.putInt("theme", selectedPosition);
            editor.putInt("theme1", selectedPosition);
            editor.putInt("theme2", selectedPosition);
            editor.putBoolean("customTheme", false);
            // commit writes synchronously, so the values are stored before the activity below is
            // started.
            editor.commit();
            notifyDataSetChanged();
            Intent intent = new Intent(context, TestKeyboardActivty.class);
            // From API 28, starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and context here is whatever the constructor received.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };
    /**
     * Written under the key "catagory" with every save.
     */
    int category;
    /**
     * Static, so the count is shared by every instance of this adapter. It is raised by each tap on
     * a tile.
     */
    private static int clickCount = 1;
    /**
     * One interstitial per adapter. It is loaded in the constructor and reloaded on each
     * dismissal.
     */
    private InterstitialAd fbInterstitialAd;
    private NativeAd fbNativeAd;
    private SharedPreferences mSharedPreferences;
    View view;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private ArrayList<LE_ThemeModel> moviesListCopy;
    private int count;



    /**
     * category is the id the clicked theme is saved under. Only 1, 2 and 3 lead to a save
     * and a launch.
     */
    public LE_ThemeAdapters(ArrayList<LE_ThemeModel> moviesList, int selectedPosition,Context context,int category) {
        this.moviesList = moviesList;
        this.selectedPosition = selectedPosition;
        this.context = context;
        this.category=category;
        // The first request starts here. A tenth tap that comes before it finishes finds no loaded
        // ad and saves directly.
        fbInterstitialAd = new InterstitialAd(context,context.getString(R.string.fbinetrsial));
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        fbNativeAd = new NativeAd(this.context, context.getString(R.string.fbnative));
        mSharedPreferences = PreferenceManager. getDefaultSharedPreferences(context);

    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType comes from getItemViewType, that is, from the model's viewtype. Any value other
        // than 1 or 2 leaves viewHolder null.
        switch (viewType) {

            case 1:
                View v1 = inflater.inflate(R.layout.ar_theme_model, parent, false);
                viewHolder = new ViewHolder(v1);
                break;


            case 2:
                View v2 = inflater.inflate(R.layout.ads_small, parent, false);
                viewHolder = new ViewHolderAdMob(v2);

                break;


        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // Only theme rows are bound here. Ad rows fill themselves when their holder is created.
        if (holder.getItemViewType() == 1) {

            model = moviesList.get(holder.getAdapterPosition());
            ViewHolder vh1 = (ViewHolder) holder;
            vh1.view_theme.setImageResource(model.getTheme());

            // Both values count ad rows. With an ad at row 0, the first theme tile is position 1,
            // and tapping it sets selectedPosition to 1.
            if (position == selectedPosition) {
                vh1.tickimg.setVisibility(View.VISIBLE);
            } else {
                vh1.tickimg.setVisibility(View.GONE);
            }
        }

    }



    @Override
    public int getItemCount() {
        // Ad rows are included in the count.
        return moviesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return moviesList.get(position).getViewtype();
    }


    /**
     * Holder for a theme tile. Its click listener is attached once, when the holder is created,
     * and reads the row position at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView view_theme;
        ImageView tickimg;
        CardView cardView;

        ViewHolder(View view) {
            super(view);
            view_theme = view.findViewById(R.id.view_theme);
            tickimg = view.findViewById(R.id.tickimg);
            cardView = view.findViewById(R.id.cardView);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // With no interstitial loaded, every tap takes the direct save path in the
                    // else branch, whatever clickCount is.
                    if (fbInterstitialAd.isAdLoaded()) {
                        // The ad shows on every 10th tap. The selection is then saved from
                        // onInterstitialDismissed, which reads the row from pos.
                        if(clickCount%10==0){
                            pos = getLayoutPosition();
                            fbInterstitialAd.show();

                        }else {

                            // Example: category 2 and a tap on row 5 store catagory 2, theme 5 and
                            // customTheme false, move the tick to row 5 and open the activity. For
                            // a category other than 1, 2 or 3, only selectedPosition changes, with
                            // no save, notify or launch.
                            selectedPosition = getLayoutPosition();
                            if(category==1){

                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                // The keys are removed and then written in the same editor, before
                                // the single commit.
                                editor.remove("theme");
                                editor.remove("catagory");
                                editor.putInt("catagory", category);
                                editor.putInt("theme", selectedPosition);
                                editor.putBoolean("customTheme", false);
                                editor.commit();
                                notifyDataSetChanged();
                                Intent intent = new Intent(context, TestKeyboardActivty.class);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);

                            }else  if(category==2){

                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.remove("theme");
                                editor.remove("catagory");
                                editor.putInt("catagory", category);
                                editor.putInt("theme", selectedPosition);
                                editor.putBoolean("customTheme", false);
                                editor.commit();
                                notifyDataSetChanged();
                                Intent intent = new Intent(context, TestKeyboardActivty.class);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);

                            }else  if(category==3){

                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.remove("theme");
                                editor.remove("catagory");
                                editor.putInt("catagory", category);
                                editor.putInt("theme", selectedPosition);
                                editor.putBoolean("customTheme", false);
                                editor.commit();
                                notifyDataSetChanged();
                                Intent intent = new Intent(context, TestKeyboardActivty.class);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);

                            }
                        }
                    }else {

                        // Same three category branches as above, used when no interstitial is
                        // loaded.
                        selectedPosition = getLayoutPosition();
                        if(category==1){

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("theme");
                            editor.remove("catagory");
                            editor.putInt("catagory", category);
                            editor.putInt("theme", selectedPosition);
                            editor.putBoolean("customTheme", false);
                            editor.commit();
                            notifyDataSetChanged();
                            Intent intent = new Intent(context, TestKeyboardActivty.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);

                        }else  if(category==2){

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("theme");
                            editor.remove("catagory");
                            editor.putInt("catagory", category);
                            editor.putInt("theme", selectedPosition);
                            editor.putBoolean("customTheme", false);
                            editor.commit();
                            notifyDataSetChanged();
                            Intent intent = new Intent(context, TestKeyboardActivty.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);

                        }else  if(category==3){

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove("theme");
                            editor.remove("catagory");
                            editor.putInt("catagory", category);
                            editor.putInt("theme", selectedPosition);
                            editor.putBoolean("customTheme", false);
                            editor.commit();
                            notifyDataSetChanged();
                            Intent intent = new Intent(context, TestKeyboardActivty.class);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);

                        }

                    }
                    // Raised after every tap, whichever branch ran. If the 10th tap finds no
                    // loaded ad, clickCount moves on to 11, so the next chance to show one is the
                    // 20th tap.
                    clickCount++;
                }
            });
        }
    }



    /**
     * Holder for an ad row. Each newly created holder sends its own native ad request.
     * onBindViewHolder skips type 2, so a recycled holder that is bound again makes no new
     * request.
     */
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {

        private AdView mAdView;


        ViewHolderAdMob(View view) {
            super(view);
            AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.nativeId))
                    .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                            // The template is looked up in this row's view and made visible only
                            // once an ad has loaded.
                            TemplateView template= view.findViewById(R.id.my_template);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAd);
                        }
                    })
                    .withAdListener(new AdListener() {
                    })
                    .build();
            // A default request with no extra targeting.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }



    /**
     * Fills the container found under the field view with the native_new layout and sets the ad's
     * advertiser name, body, social context, call-to-action and sponsored label. Only the title
     * and the call-to-action button are registered as clickable, with nativeAdMedia as the media
     * view.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Drops any earlier registration of this ad before its views are bound again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = view.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_new, nativeAdLayout, false);
        // A new adView is added on each call, so calling again adds another copy to the container.
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Cleared first so repeated calls leave exactly one AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                clickableViews);
    }

}
