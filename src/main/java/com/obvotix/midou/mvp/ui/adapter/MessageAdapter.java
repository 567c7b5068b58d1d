/*
 * Binds message entries into rows with a title, a month-day time, content rendered as rich text by
 * RichText, and a v_doc view whose visibility depends on the status.
 */
package com.obvotix.midou.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.mvp.model.entity.MessageBean;
import com.obvotix.xnzp.R;
import com.zzhoujay.richtext.RichText;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.layout_message_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, final MessageBean bean) {

        holder.setText(R.id.tv_message_title, bean.getTitle());
        holder.setText(R.id.tv_message_time, StringUtils.formatTime(bean.getCreate_time(),"MM-dd"));
        // Empty or missing text skips rendering and clears the content a recycled row still shows.
        if (StringUtils.isNotEmpty(bean.getText())){
            // The text is parsed as rich content with auto-fix on, borders off and images allowed,
            // and rendered into the content TextView using the adapter's context.
            RichText.from(bean.getText())
                    .bind(getContext())
                    .autoFix(true)
                    .showBorder(false)
                    .noImage(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into((TextView) holder.getView(R.id.tv_message_content));
        } else {
            holder.setText(R.id.tv_message_content, "");
        }

        // Status 1 hides v_doc and every other value, including 0, shows it; both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (bean.getStatus() == 1){
            holder.setVisible(R.id.v_doc, false);
        }else {
            holder.setVisible(R.id.v_doc, true);
        }
    }
}
