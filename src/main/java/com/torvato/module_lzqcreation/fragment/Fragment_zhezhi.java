package com.torvato.module_lzqcreation.fragment;

import com.torvato.module_lzqcreation.bean.JmCreation_Bean;

import java.util.List;

/** The Zhezhi templates, shown as Fragment_zhongguof shows its own; a tap opens Jm_Changeimage_Activity with type 2. */
public class Fragment_zhezhi extends Fragment_zhongguof {

    @Override
    protected List<JmCreation_Bean.ZhezhiDTO> templates(JmCreation_Bean bean) {
        return bean.getZhezhi();
    }

    @Override
    protected int type() {
        return 2;
    }
}
