package com.torvato.module_lzqcreation.fragment;

import com.torvato.module_lzqcreation.bean.JmCreation_Bean;

import java.util.List;

/** The Yuanqi templates, shown as Fragment_zhongguof shows its own; a tap opens Jm_Changeimage_Activity with type 3. */
public class Fragment_yuanqi extends Fragment_zhongguof {

    @Override
    protected List<JmCreation_Bean.YuanqiDTO> templates(JmCreation_Bean bean) {
        return bean.getYuanqi();
    }

    @Override
    protected int type() {
        return 3;
    }
}
