/*
 * Flattens one PianoStudyEntity into a single mixed list, with its title first and then each
 * content element, and shows it with three kinds of row. getItemViewType picks the kind from the
 * element's class and, for content items, from their type value; onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the element back according to the holder's class.
 * The list is filled once in the constructor and not changed afterwards.
 */
package com.ixrotra.audio11.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrotra.audio11.entitys.PianoStudyEntity;
import com.ixrotra.audio11.entitys.PianoStudyItem;
import com.yinyuetime.gyzys.R;

import java.util.ArrayList;
import java.util.List;

public class PianoStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: 0 for the title row, 1 for text items and 2 for image items.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    /**
     * Typed as Object so the String title and the content elements can share one list.
     */
    private List<Object> items = new ArrayList<>();

    public PianoStudyAdapter(PianoStudyEntity pianoStudyEntity) {
        // The title goes in first so it sits at position 0, the only position at which
        // getItemViewType maps a String to TYPE_TITLE.
        items.add(pianoStudyEntity.getTitle());
        items.addAll(pianoStudyEntity.getContent());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if(item instanceof String){
            switch (position){
                case 0:
                    return TYPE_TITLE;
            }
        }else if(item instanceof PianoStudyItem){
            // Type 0 selects TYPE_TEXT, and any other value, for example 1 or 3, selects
            // TYPE_IMAGE.
            return ((PianoStudyItem) item).getType()==0?TYPE_TEXT:TYPE_IMAGE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class; the casts hold because getItemViewType and
        // onCreateViewHolder pair each element kind with its holder.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) items.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((PianoStudyItem)items.get(position)).getCt());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(((PianoStudyItem)items.get(position)).getCt());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            // attachToRoot is false so the RecyclerView adds the row itself while the parent still
            // supplies layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else {
            // Every view type other than TYPE_TITLE and TYPE_TEXT receives the image layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            textView.setText(text);
        }
    }

    /**
     * For image items, the same getCt value that text rows display is loaded here as an image URL.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }

        public void bind(String url) {
            // Uses the image view's own context and sets no placeholder or error image, so a
            // failed load leaves the view without a picture.
            Glide.with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }
}
