/*
 * Lists font choices as image tiles mixed with native ad rows, and picks each row's kind from its
 * model's view type. A tap on a tile's card stores that row in selectedPosition and redraws the
 * whole list, so only that row shows the tick. The choice lives only in this adapter's field and
 * is not written anywhere here. Native ad rows start their own ad request when their holder is
 * created.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fennonix.arabic.easy.keyboard.LE_keyboard.LE_FontModel;
import com.fennonix.arabic.easy.keyboard.R;

import java.util.List;

public class LE_Font_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LE_FontModel> moviesList;
    /**
     * The constructor does not set this, so it starts at 0. Row 0 shows the tick until a tap
     * happens or a caller assigns this public field.
     */
    public int selectedPosition;
    LE_FontModel model;
    public int pos;
    Context context;

    InterstitialAd interstitial;


    public LE_Font_Adapter(List<LE_FontModel> moviesList, Context context) {
        this.moviesList = moviesList;
        this.context = context;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 1 uses the font tile layout and 2 uses the ad layout; other values return null.
        switch (viewType) {
            case 1:

                View view1 = inflater.inflate(R.layout.fonts_recyclerview, parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        switch (holder.getItemViewType())
        {
            case 1:
                LE_FontModel fontModel = moviesList.get(holder.getAdapterPosition());

                ViewHolder headerViewHolder = (ViewHolder) holder;
                // getTitle() is used as a drawable resource id and becomes the card's background,
                // so the font preview is the card itself.
                headerViewHolder.cardView.setBackground(headerViewHolder.title.getResources().getDrawable(fontModel.getTitle()));
                // The else branch is needed because a recycled tile may still show the tick from
                // its previous row.
                if (position == selectedPosition) {
                    headerViewHolder.tickimg.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.tickimg.setVisibility(View.GONE);
                }

                break;
            // Ad rows need nothing here, because the ad is requested once in the holder's
            // constructor.
            case 2:

                break;
        }

    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView title;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.fontTv);


        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {



        public ImageView title,tickimg;
        CardView cardView;



        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.fontTv);
            tickimg = view.findViewById(R.id.tickimg);

            // Looked up through itemView, which is the same view passed to this constructor.
            cardView = itemView.findViewById(R.id.cardviewsss);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {

                    // Shows the tick on the tapped tile at once. notifyDataSetChanged() then
                    // rebinds every row, hiding the tick elsewhere and keeping it here.
                    tickimg.setVisibility(View.VISIBLE);
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                }
            });


        }
        }

    @Override
    public int getItemViewType(int position) {
        // Positions count ad rows too, so selectedPosition is an index into the full list.
        return moviesList.get(position).getViewtype();
    }

    public class ViewHolderAdMob extends RecyclerView.ViewHolder {

        ViewHolderAdMob(View view) {
            super(view);

            // The native ad unit id is read from a string resource.
            AdLoader.Builder adBuilder = new AdLoader.Builder(context, context.getString(R.string.nativeId));
            adBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Your ad was loaded successfully; show it.
                    TemplateView template = view.findViewById(R.id.my_template);

                    // The template is made visible only here, once an ad arrives.
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(nativeAd);

                }
            });
            // The AdListener overrides nothing, so a failed load leaves the template as it was.
            AdLoader adLoader =
                    adBuilder
                            .withAdListener(
                                    new AdListener() {
                                    })
                            .build();
            adLoader.loadAd(new AdRequest.Builder().build());


        }
    }
}
