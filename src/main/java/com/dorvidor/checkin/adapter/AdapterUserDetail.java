/*
 * ListView adapter that lists question and answer pairs, showing each entry's title in bold and
 * its value in regular type. getView inflates a row only when no recycled view is offered. It
 * stores the holder in the view's tag and reuses it after that, so the lookups and font calls run
 * once per row view.
 */
package com.dorvidor.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegistreadListAnswer;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.Uttils;

import java.util.ArrayList;

public class AdapterUserDetail extends BaseAdapter {
    ArrayList<GetRegistreadListAnswer> data=new ArrayList<>();
    Context context;
    public AdapterUserDetail(Context context, ArrayList<GetRegistreadListAnswer> data){
        this.context=context;
        this.data=data;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            holder = new ViewHolder();
            // Inflated without a parent, so the ListView supplies the layout params when it adds
            // the row.
            convertView = inflater.inflate(R.layout.list_registread_user_detail, null);


            holder.txt_Title=(TextView)convertView.findViewById(R.id.txt_Title);
            holder.txt_Value=(TextView)convertView.findViewById(R.id.txt_Value);


            Uttils.setupFont(context,holder.txt_Title,Constant.FONT_LatoBold);
            Uttils.setupFont(context,holder.txt_Value,"Lato-Regular.ttf");



            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txt_Title.setText(data.get(position).getTitle());
        holder.txt_Value.setText(data.get(position).getValue());

        return convertView;
    }
    public class ViewHolder {
        TextView txt_Title;
        TextView txt_Value;


    }
}
