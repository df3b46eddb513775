/*
 * Adapts a list of MyMessageObject_zaodaoM notices to rows showing title, content and time. The
 * list is kept by reference, so getCount and getView see it as the caller holds it.
 */
package com.valvolor.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvolor.primary_one.R;

import java.util.ArrayList;

public class MyMessageAdapter extends BaseAdapter {

	public ArrayList<MyMessageObject_zaodaoM> mMyMessageObject_zaodaoMlist;
	public LayoutInflater mLayoutInflater;
	public Context mContext;

	public MyMessageAdapter(
			ArrayList<MyMessageObject_zaodaoM> myMessageObject_zaodaoMlist,
			Context context) {
		super();
		mMyMessageObject_zaodaoMlist = myMessageObject_zaodaoMlist;
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mMyMessageObject_zaodaoMlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mMyMessageObject_zaodaoMlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	private class ViewHolder {
		private TextView TVtitle;
		private TextView TVcontent;
		private TextView TVtime;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is made per call but replaced by the one tagged on a recycled row.
		ViewHolder mViewHolder = new ViewHolder();

		// Only a newly inflated row looks up its three TextViews; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(
					R.layout.message_layout_zaodao_list, null);
			mViewHolder.TVtitle = (TextView) convertView
					.findViewById(R.id.message_layout_zaodao_list_title);
			mViewHolder.TVcontent = (TextView) convertView
					.findViewById(R.id.message_layout_zaodao_list_content);
			mViewHolder.TVtime = (TextView) convertView
					.findViewById(R.id.message_layout_zaodao_list_time);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// Text is set on every call, recycled rows included, so a reused row never keeps the
		// previous notice.
		String title = mMyMessageObject_zaodaoMlist.get(position).gettitle();
		String content = mMyMessageObject_zaodaoMlist.get(position)
				.getcontent();
		String time = mMyMessageObject_zaodaoMlist.get(position).getretime();
		mViewHolder.TVtitle.setText(title);
		mViewHolder.TVcontent.setText(content);
		mViewHolder.TVtime.setText(time);

		return convertView;

	}

}
