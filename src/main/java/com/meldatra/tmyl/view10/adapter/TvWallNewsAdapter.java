/*
 * Shows the entries of one TV wall news response as a RecyclerView list, one row per string in its
 * contents list. onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder,
 * which inflate the header row layout and fill its title. Every row's up-wall button opens the TV
 * wall for the whole response on the current activity, not for that row's entry. setResponse only
 * swaps the shared field and does not notify the adapter, so the list redraws only after a
 * separate notify call.
 */
package com.meldatra.tmyl.view10.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.app.ActivityStackManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.view.widget.others.BTextView;

public class TvWallNewsAdapter extends RecyclerView.Adapter  {

    /**
     * Drives both the item count and each row's text; getItemCount reads the size of its contents
     * list, so the response and that list must be set before the list is laid out.
     */
    private TvWallNewsRecordsResponse response;

    public TvWallNewsAdapter(TvWallNewsRecordsResponse response){
        this.response=response;
    }

    public void setResponse(TvWallNewsRecordsResponse response) {
        this.response = response;
    }

    class TvWallNewsHolder extends RecyclerView.ViewHolder{

        TextView title;
        BTextView upWallView;

        TvWallNewsHolder(@NonNull View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.item_header_tvwall_title);
            upWallView=itemView.findViewById(R.id.item_header_tvwall_upwall);
        }
    }

    public TvWallNewsHolder createHolder(ViewGroup parent, int viewType){
        return new TvWallNewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_tvwall_v10,parent,false));
    }

    public void bindHolder(TvWallNewsHolder holder,int position){
        // Entries are rendered as HTML; an empty or null entry gets a fixed placeholder text
        // instead, so a row never stays blank.
        if(!TextUtils.isEmpty(response.getContents().get(position))){
            holder.title.setText(Html.fromHtml(response.getContents().get(position)));
        }else{
            holder.title.setText("暂无上墙信息...");
        }
        // The listener ignores the position and reads the response field only when clicked, so
        // after setResponse it opens the new data.
        holder.upWallView.setOnClickListener(view -> onUpWallClick(view));

    }

    private void onUpWallClick(View view){
        AppContextProvider.getInstance().showTvWall(ActivityStackManager.getInstance().getCurrentActivity(),response);
    }

    @Override
    public int getItemCount() {
        return response.getContents().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TvWallNewsHolder.
        bindHolder((TvWallNewsHolder) holder,position);
    }

}
