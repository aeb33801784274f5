/*
 * RecyclerView adapter that gives each registered user a row showing the full name, email and
 * contact number from the entry's filter. The list passed to the constructor or to filterList is
 * used without copying. filterList swaps it in and redraws every row, so a caller filters by
 * building a new list and passing it. Fonts are applied once, when a holder is created, not on
 * each bind.
 */
package com.dorvidor.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegisteradUserList;
import com.dorvidor.checkin.uttils.RoundedImageView;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.Uttils;

import java.util.ArrayList;

public class AdapterGetRegistreadUserList extends RecyclerView.Adapter<AdapterGetRegistreadUserList.ViewHolder>{
    ArrayList<GetRegisteradUserList> data=new ArrayList<>();
    Context context;
    public AdapterGetRegistreadUserList(Context context, ArrayList<GetRegisteradUserList> data){
        this.context=context;
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_registred_userlist, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is the first and last name joined by one space.
        holder.txt_Name.setText(data.get(position).getFilter().getFirstName()+" "+data.get(position).getFilter().getLastName());
        holder.txt_Email.setText(data.get(position).getFilter().getEmail());
        holder.txt_MobileNumber.setText(data.get(position).getFilter().getContactNumber());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference without copying it, then notifyDataSetChanged rebinds every
     * visible row.
     */
    public void filterList(ArrayList<GetRegisteradUserList> filter_list){
        data=filter_list;
        notifyDataSetChanged();

    }

    /**
     * Inner class, so it can use the adapter's context to set fonts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_Name;
        private TextView txt_Email;
        private TextView txt_MobileNumber;
        private RoundedImageView iv_ProfileImage;



        public ViewHolder(View itemView) {
            super(itemView);
            txt_Name=itemView.findViewById(R.id.txt_Name);
            txt_Email=itemView.findViewById(R.id.txt_EmailAddress);
            txt_MobileNumber=itemView.findViewById(R.id.txt_MobileNumber);
            iv_ProfileImage=itemView.findViewById(R.id.iv_ProfileImage);

            Uttils.setupFont(context,txt_Name,Constant.FONT_LatoBold);
            Uttils.setupFont(context,txt_Email,"Lato-Regular.ttf");
            Uttils.setupFont(context,txt_MobileNumber,"Lato-Regular.ttf");





        }
    }
}
