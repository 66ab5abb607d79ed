/*
 * Binds a list of LE_MainModel items to ar_main_model rows, putting each item's title in the text
 * view and its genre drawable in the image view. Before that, each row's image area gets a
 * background colour chosen by row position from eight colour resources.
 */
package com.fennonix.arabic.easy.keyboard.LE_Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.arabic.easy.keyboard.R;

import java.util.List;

public class LE_MainActivityHolder extends RecyclerView.Adapter<LE_MainActivityHolder.MyViewHolder> {

    private List<LE_MainModel> moviesList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        ImageView genre;
        RelativeLayout imglayout;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt);
            genre = view.findViewById(R.id.img);
            imglayout = view.findViewById(R.id.imglayout);

        }
    }


    /**
     * The context is used only to read colour resources during binding.
     */
    public LE_MainActivityHolder(List<LE_MainModel> moviesList, Context context) {
        this.moviesList = moviesList;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ar_main_model, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Positions 0 to 7 map to colo1 to colo8. Position 8 and above match no case, so the image
        // area keeps whatever colour its view had before; for example, a holder reused from row 2
        // keeps colo3.
        switch (position) {
            case 0:
                holder.imglayout.setBackgroundColor(context.getResources().getColor(R.color.colo1));
                break;
            case 1:
                holder.imglayout.setBackgroundColor( context.getResources().getColor(R.color.colo2));
                break;
            case 2:
                holder.imglayout.setBackgroundColor( context.getResources().getColor(R.color.colo3));
                break;
            case 3:
                holder.imglayout.setBackgroundColor( context.getResources().getColor(R.color.colo4));
                break;
            case 4:
                holder.imglayout.setBackgroundColor( context.getResources().getColor(R.color.colo5));
                break;
            case 5:
                holder.imglayout.setBackgroundColor(context.getResources().getColor(R.color.colo6));
                break;
            case 6:
                holder.imglayout.setBackgroundColor( context.getResources().getColor(R.color.colo7));
                break;
            case 7:
                holder.imglayout.setBackgroundColor(context.getResources().getColor(R.color.colo8));
                break;
        }

        LE_MainModel movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        // getGenre() is used as a drawable resource id.
        holder.genre.setImageResource(movie.getGenre());


    }


    @Override
    public int getItemCount() {
        // Counts every item, so rows beyond the eighth are still shown.
        return moviesList.size();
    }
}
