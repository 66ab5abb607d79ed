/*
 * Shows a RecyclerView of keyboard theme previews mixed with banner-ad rows, and picks each row's
 * kind from its model's view type. The tapped theme is saved to default shared preferences under
 * "theme", with "customTheme" set to false. A tap either applies the choice at once, or it stores
 * the row in pos and shows an interstitial; the listener then saves pos when the ad is dismissed
 * and requests the next ad. selectedPosition is both the value that gets saved and the row that
 * draws the tick.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fennonix.arabic.easy.keyboard.R;

import java.util.ArrayList;

public class Atabic_ThemeAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Theme rows and ad rows are held together, so every index here counts the ad rows too,
     * including the one saved as "theme".
     */
    private ArrayList<LE_ThemeModel> moviesList;
    /**
     * Index into moviesList of the row that shows the tick. It is set by the constructor and
     * replaced by each applied tap.
     */
    public int selectedPosition;
    /**
     * Static, so the count is shared by every adapter instance. It advances once per tap on a tile.
     */
    private static int clickCount = 1;
    private SharedPreferences mSharedPreferences;
    LE_ThemeModel model;
    /**
     * Row tapped when an ad was shown. It is read only when that ad is dismissed, because that tap
     * does not save it.
     */
    public int pos;
    Context context;
    /**
     * Created and first loaded in the constructor. Each dismissal starts the next load, so a later
     * tap can find a new ad ready.
     */
    private InterstitialAd fbInterstitialAd;
    // Every ad is requested with this listener, so the first one shown saves the tapped row too.
    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

            // Requests the next interstitial right away with the same listener, so a later even
            // tap can show one again.
            fbInterstitialAd.loadAd(
                    fbInterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            // The selection is saved only after the ad is dismissed, so the
            // theme tapped on the turn (pos) takes effect when the user returns.
            selectedPosition = pos;
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("theme", selectedPosition);
            editor.putBoolean("customTheme", false);
            // commit() writes synchronously, so the preference is stored before the list redraws.
            editor.commit();
            // Rebinds every row so the tick moves from the old row to pos.
            notifyDataSetChanged();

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

    public Atabic_ThemeAdapters(ArrayList<LE_ThemeModel> moviesList, int selectedPosition, Context context) {
        this.moviesList = moviesList;
        this.selectedPosition = selectedPosition;
        this.context = context;

        // The ad unit id comes from a string resource. Loading starts here so an ad may be ready
        // by the second tap.
        fbInterstitialAd = new InterstitialAd(context, context.getString(R.string.fbinetrsial));

        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View type 1 inflates a theme tile and 2 inflates a banner row; any other value leaves
        // viewHolder null.
        switch (viewType) {
            case 1:

                View view1 = inflater.inflate(R.layout.ar_theme_model, parent, false);
                viewHolder = new ViewHolder(view1);

                break;
            case 2:
                View view2 = inflater.inflate(R.layout.ads_small, parent, false);
                viewHolder = new ViewHolderAdMob(view2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        switch (holder.getItemViewType())
        {
            case 1:
                model = moviesList.get(holder.getAdapterPosition());

                ViewHolder headerViewHolder = (ViewHolder) holder;
                // getTheme() is used as a drawable resource id for the preview image.
                headerViewHolder.view_theme.setImageResource(model.getTheme());

                // Both branches set visibility because holders are recycled: a view that last
                // showed the tick must hide it when bound to another row.
                if (position==selectedPosition)
                {
                    headerViewHolder.tickimg.setVisibility(View.VISIBLE);
                }
                else
                {
                    headerViewHolder.tickimg.setVisibility(View.GONE);
                }

                break;
            // Ad rows need no binding, since their banner is created and loaded once in the
            // holder's constructor.
            case 2:

                break;
        }
    }




    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model carries its own view type (1 or 2, as handled above), so where ads appear is
        // decided by the list's contents.
        return moviesList.get(position).getViewtype();
    }






    public class ViewHolder extends RecyclerView.ViewHolder {



        ImageView view_theme,tickimg;
        CardView cardView;



        ViewHolder(View view) {
            super(view);
            view_theme = view.findViewById(R.id.view_theme);
            tickimg = view.findViewById(R.id.tickimg);


            // The whole card is the tap target, not just the image.
            cardView = view.findViewById(R.id.cardView);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {

                    // The interstitial shows only when one is loaded and this is an even tap.
                    // Otherwise the selection is applied at once in the else branch.
                    if (fbInterstitialAd.isAdLoaded() && clickCount % 2 == 0) {
                        // getLayoutPosition() is read at tap time, so the stored index matches the
                        // row as currently laid out.
                        pos = getLayoutPosition();
                        fbInterstitialAd.show();

                    }

                    else
                    {
                        selectedPosition = getLayoutPosition();
                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putInt("theme", selectedPosition);
                                editor.putBoolean("customTheme", false);
                                editor.commit();
                                notifyDataSetChanged();
                    }
                    // clickCount starts at 1, so taps 1, 3 and 5 apply at once, while taps 2, 4
                    // and 6 show an ad if one is loaded. A tap 2 with no ad loaded still applies
                    // at once, and the count still advances.
                    clickCount++;
                    }


            });

        }

        }

    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
        private com.facebook.ads.AdView adView;

        ViewHolderAdMob(View view) {
            super(view);
            LinearLayout adContainer = view.findViewById(R.id.banner_container);
            // Each new ad holder makes its own banner and request; a recycled holder keeps the
            // banner it already loaded.
            adView = new com.facebook.ads.AdView(context, context.getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_90);
            adContainer.addView(adView);
            adView.loadAd();



        }
    }


}
