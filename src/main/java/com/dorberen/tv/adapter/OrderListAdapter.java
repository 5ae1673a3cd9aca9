/*
 * Fills a ListView with a user's payment orders, one row per entry showing the order id, package
 * name, price with currency, and start and end times. Rows are recycled through a ViewHolder kept
 * in the view's tag, and every field is rewritten on each call so a reused row never keeps the
 * previous order's text.
 */
package com.dorberen.tv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorberen.tv.R;
import com.dorberen.tv.tools.DataUtils;
import com.cyrira.http.response.UserPayInfoResponse;

import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<UserPayInfoResponse> payList;
    private Context context;

    public OrderListAdapter(Context context, ArrayList<UserPayInfoResponse> userPayInfoResponseList) {
        this.context = context;
        this.payList = userPayInfoResponseList;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the list view never calls getView in that
        // case.
        return null != payList && !payList.isEmpty()? payList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return payList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids carry no identity across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder localViewHolder;

        // A new row is inflated and its five TextViews are looked up once, then cached in the tag;
        // recycled rows take the cached holder instead.
        if (convertView == null) {
            inflater = LayoutInflater.from(context);
            localViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.itme_order_list,null);
            localViewHolder.orderId = (TextView) convertView.findViewById(R.id.itme_order_id);
            localViewHolder.orderPackage = (TextView) convertView.findViewById(R.id.itme_order_package);
            localViewHolder.orderPrice = (TextView) convertView.findViewById(R.id.itme_order_price);
            localViewHolder.orderStart = (TextView) convertView.findViewById(R.id.itme_order_start);
            localViewHolder.orderEnd = (TextView) convertView.findViewById(R.id.itme_order_end);
            convertView.setTag(localViewHolder);
        }else {
            localViewHolder = (ViewHolder) convertView.getTag();
        }

        localViewHolder.orderId.setText(payList.get(position).oid);
        localViewHolder.orderPackage.setText(payList.get(position).itemname);
        // Amount and currency code are joined by one space, e.g. amount 9.99 with "USD" shows
        // "9.99 USD".
        localViewHolder.orderPrice.setText(payList.get(position).amount +" "+payList.get(position).currencycode );
        // Times go through DataUtils.getTimeFromOrder only when present; an empty or null value
        // clears the field so a recycled row drops an old date.
        if(!TextUtils.isEmpty(payList.get(position).starttime)){
            localViewHolder.orderStart.setText(DataUtils.getTimeFromOrder(payList.get(position).starttime));
        }else{
            localViewHolder.orderStart.setText("");
        }

        if(!TextUtils.isEmpty(payList.get(position).endtime)){
            localViewHolder.orderEnd.setText(DataUtils.getTimeFromOrder(payList.get(position).endtime));
        }else{
            localViewHolder.orderEnd.setText("");
        }
        return convertView;
    }


    private class ViewHolder {
        public TextView orderId;
        public TextView orderPackage;
        public TextView orderPrice;
        public TextView orderStart;
        public TextView orderEnd;
    }
}
