/*
 * Shows country and region names with their dialing codes, grouped under pinyin initials, beside a
 * column of letter tags that scrolls the list to the first entry for that letter. initView turns
 * the static table into CountryBean items and lets IndexBarDataHelperImpl fill their pinyin and
 * tags and sort them. It then collects the distinct tags in list order and builds both the adapter
 * and the tag column from that one sorted list. Tapping a row writes the name and code into
 * RegisterActivity's static fields and closes the screen.
 */
package com.ixsarex.mhexpress.module.mine.register;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家和地区：按拼音首字母分组列出，右侧字母索引跳转；选中后写入 RegisterActivity.mCountry /
 * mCountryCode（区号不带 "+"），返回的页面在 onRestart 中读取。
 */
public class CountryActivity extends ToolbarActivity {

    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.ll_country_index)
    LinearLayout llCountryIndex;

    /**
     * Pairs of display name and dialing code, stored without a leading plus. Several entries share
     * a code, such as 1, so the code cannot serve as a unique key.
     */
    private static final String[][] COUNTRIES = {
            {"中国", "86"}, {"中国香港", "852"}, {"中国澳门", "853"}, {"中国台湾", "886"},
            {"美国", "1"}, {"加拿大", "1"}, {"英国", "44"}, {"法国", "33"}, {"德国", "49"},
            {"意大利", "39"}, {"西班牙", "34"}, {"葡萄牙", "351"}, {"荷兰", "31"}, {"比利时", "32"},
            {"瑞士", "41"}, {"瑞典", "46"}, {"挪威", "47"}, {"丹麦", "45"}, {"芬兰", "358"},
            {"爱尔兰", "353"}, {"希腊", "30"}, {"波兰", "48"}, {"俄罗斯", "7"}, {"土耳其", "90"},
            {"日本", "81"}, {"韩国", "82"}, {"蒙古", "976"}, {"新加坡", "65"}, {"马来西亚", "60"},
            {"泰国", "66"}, {"越南", "84"}, {"老挝", "856"}, {"柬埔寨", "855"}, {"缅甸", "95"},
            {"菲律宾", "63"}, {"印度尼西亚", "62"}, {"印度", "91"}, {"巴基斯坦", "92"}, {"孟加拉国", "880"},
            {"阿联酋", "971"}, {"沙特阿拉伯", "966"}, {"以色列", "972"}, {"埃及", "20"}, {"南非", "27"},
            {"尼日利亚", "234"}, {"肯尼亚", "254"}, {"澳大利亚", "61"}, {"新西兰", "64"}, {"巴西", "55"},
            {"阿根廷", "54"}, {"墨西哥", "52"}, {"智利", "56"}};

    /**
     * Filled once in initView and sorted in place. The adapter and the tag click handlers both
     * index into this same list, so its order must not change after setup.
     */
    private final List<CountryBean> mCountries = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_country;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("选择国家和地区");
        for (String[] country : COUNTRIES) {
            mCountries.add(new CountryBean(country[0], country[1]));
        }
        List<String> tags = new ArrayList<>();
        // sortSourceDatas must run before getSortedIndexDatas, because tags exist only after it
        // fills them. The tags then come out in sorted order, with the "#" group last.
        new IndexBarDataHelperImpl().sortSourceDatas(mCountries).getSortedIndexDatas(mCountries, tags);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCountry.setLayoutManager(layoutManager);
        rvCountry.setAdapter(new CountryAdapter());

        for (String tag : tags) {
            TextView tvTag = new TextView(this);
            tvTag.setText(tag);
            tvTag.setTextSize(12);
            tvTag.setTextColor(0xFF666666);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setOnClickListener(v -> {
                // A linear scan for the first item carrying this tag. The list is sorted so each
                // tag's items are contiguous, so that item is the top of the group, and an offset
                // of 0 puts it at the top of the view.
                for (int i = 0; i < mCountries.size(); i++) {
                    if (tag.equals(mCountries.get(i).getSuspensionTag())) {
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            });
            // A height of 0 with weight 1 gives each tag an equal share of the column's height,
            // however many tags there are.
            llCountryIndex.addView(tvTag, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * Only the name is returned as the pinyin target, so sorting and grouping never look at the
     * dialing code.
     */
    static class CountryBean extends BaseIndexPinyinBean {
        private final String name;
        private final String code;

        CountryBean(String name, String code) {
            this.name = name;
            this.code = code;
        }

        String getName() {
            return name;
        }

        String getCode() {
            return code;
        }

        @Override
        public String getTarget() {
            return name;
        }
    }

    class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            CountryBean bean = mCountries.get(position);
            // A header shows only on the first item of each tag group: position 0, or any item
            // whose tag differs from the previous item's. For tags A, A, B the header shows at
            // positions 0 and 2.
            boolean showTag = position == 0 || !bean.getSuspensionTag().equals(mCountries.get(position - 1).getSuspensionTag());
            holder.tvTag.setVisibility(showTag ? View.VISIBLE : View.GONE);
            holder.tvTag.setText(bean.getSuspensionTag());
            holder.tvName.setText(bean.getName());
            // The plus sign is added only for display; the stored code has none.
            holder.tvCode.setText("+" + bean.getCode());
            holder.llItem.setOnClickListener(v -> {
                // The name is stored with a trailing space and the code without the plus shown in
                // the row. finish then returns to the previous screen.
                RegisterActivity.mCountry = bean.getName() + " ";
                RegisterActivity.mCountryCode = bean.getCode();
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return mCountries.size();
        }

        class CountryViewHolder extends RecyclerView.ViewHolder {
            TextView tvTag;
            View llItem;
            TextView tvName;
            TextView tvCode;

            CountryViewHolder(View itemView) {
                super(itemView);
                tvTag = (TextView) itemView.findViewById(R.id.tv_country_tag);
                llItem = itemView.findViewById(R.id.ll_country_item);
                tvName = (TextView) itemView.findViewById(R.id.tv_country_name);
                tvCode = (TextView) itemView.findViewById(R.id.tv_country_code);
            }
        }
    }
}
