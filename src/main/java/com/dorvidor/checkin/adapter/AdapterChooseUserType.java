/*
 * Shows user-type entries in a RecyclerView, one row per entry, with its text and a background
 * marking whether it is selected. onCreateViewHolder inflates rows into MyView holders,
 * onBindViewHolder fills each one from the list by position, and getItemCount reports the list
 * size.
 */
package com.dorvidor.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.model.GetRegistreadUserType.GetRegistreadUserType;

import java.util.ArrayList;

public class AdapterChooseUserType extends RecyclerView.Adapter<AdapterChooseUserType.MyView>{
    /**
     * Holds the caller's own list object, so positions index it directly.
     */
    private ArrayList<GetRegistreadUserType> list;
    Context context;

    public class MyView extends RecyclerView.ViewHolder {
        public TextView textView;
      LinearLayout ll_UserType;

        public MyView(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.txt_UserType);
            ll_UserType=(LinearLayout)view.findViewById(R.id.ll_UserType);
        }
    }
    public AdapterChooseUserType(Context context, ArrayList<GetRegistreadUserType> list) {
        this.context=context;
        this.list = list;
    }
    @Override
    public MyView onCreateViewHolder(ViewGroup parent,
                                     int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_user_type, parent, false);
        return new MyView(itemView);
    }
    @Override
    public void onBindViewHolder(final MyView holder,
                                 final int position) {
        holder.textView.setText(list.get(position).getStr_UserType());

       // Both branches set a background because holders are recycled; without the else, a reused
       // row could keep an earlier item's selected look.
       if(list.get(position).isBl_IsSelected()){
           holder.ll_UserType .setBackground(context.getResources().getDrawable(R.drawable.bg_selected_usertype));
       }
        else{
            holder.ll_UserType .setBackground(context.getResources().getDrawable(R.drawable.bg_access_dialoug));
        }


    }
    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return list.size();
    }



}
