/*
 * Shows a swipeable tutorial of six guide images, where a pager is fed by a RecyclerView adapter
 * that creates one page per drawable. The close button simply finishes the activity. Unlike the
 * other gift card screens, it extends AppCompatActivity directly.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardTutorialBinding;

public class GiftCardTutorialActivity extends AppCompatActivity {

    private ActivityGiftCardTutorialBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_tutorial);

        _binding.btnClose.setOnClickListener(v -> onCloseClick(v));

        // The pager receives a RecyclerView.Adapter, so each page is a ViewHolderPage bound to one
        // drawable.
        _binding.viewpager.setAdapter(new ViewPagerAdapter());
    }

    /**
     * 닫기 버튼 클릭
     */
    private void onCloseClick(View v) {
        finish();
    }

    class ViewPagerAdapter extends RecyclerView.Adapter<ViewHolderPage> {

        /**
         * Array order is page order, and adding an entry adds a page, because getItemCount returns
         * the array length.
         */
        private int[] list = {
                R.drawable.img_giftcard_guide_1,
                R.drawable.img_giftcard_guide_2,
                R.drawable.img_giftcard_guide_3,
                R.drawable.img_giftcard_guide_4,
                R.drawable.img_giftcard_guide_5,
                R.drawable.img_giftcard_guide_6,
        };

        @NonNull
        @Override
        public ViewHolderPage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.gift_card_tutorial_item, parent, false);
            return new ViewHolderPage(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderPage holder, int position) {

            // position runs from 0 to list.length - 1, so it indexes the array directly.
            holder.image.setImageResource(list[position]);

        }

        @Override
        public int getItemCount() {
            return list.length;
        }
    }

    private class ViewHolderPage extends RecyclerView.ViewHolder {
        private final ImageView image;

        public ViewHolderPage(@NonNull View itemView) {
            super(itemView);

            // The item layout must contain an ImageView with the id "image"; binding uses this
            // reference.
            image = itemView.findViewById(R.id.image);
        }
    }
}
