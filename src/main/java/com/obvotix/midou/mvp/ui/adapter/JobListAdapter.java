/*
 * Binds job listings into rows showing title, company name, province, posting date and pay, then
 * styles each row by its recruitment status.
 */
package com.obvotix.midou.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.mvp.model.entity.JobListBean;
import com.obvotix.xnzp.R;

public class JobListAdapter extends BaseQuickAdapter<JobListBean, BaseViewHolder> {


    public JobListAdapter() {
        super(R.layout.layout_job_list_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final JobListBean bean) {
        holder.setText(R.id.item_tv_title, bean.getTitle());
        holder.setText(R.id.item_tv_company, bean.getInfo().getGsname());
        holder.setText(R.id.item_tv_address, bean.getProvince());
        // Only month and day are shown, in MM-dd form, so the year of the creation time is
        // dropped.
        holder.setText(R.id.item_tv_time, StringUtils.formatTime(bean.getCreate_time(),"MM-dd"));
        // Pay reads as amount then unit, for example money 200 and money_type day give 200/day.
        holder.setText(R.id.item_tv_price, bean.getMoney()+"/"+bean.getMoney_type());
        // Status 1 shows the pay with the themed button background; any other status hides the
        // pay, shows the state label and uses the unselected background.
        if (bean.getRecruit_status() == 1){
            holder.setVisible(R.id.item_tv_state, false);
            holder.setVisible(R.id.item_tv_price, true);
            holder.setBackgroundResource(R.id.item_bt_submit, R.drawable.button_them_corner_bg);
        }else {
            holder.setVisible(R.id.item_tv_state, true);
            holder.setVisible(R.id.item_tv_price, false);
            holder.setBackgroundResource(R.id.item_bt_submit, R.drawable.button_them_corner_unselect_bg);
        }
    }
}
