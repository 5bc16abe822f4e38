package com.torvato.module_lzqcreation.fragment;

import com.torvato.module_lzqcreation.bean.JmCreation_Bean;

import java.util.List;

/** The Fugu templates, shown as Fragment_zhongguof shows its own; a tap opens Jm_Changeimage_Activity with type 1. */
public class Fragment_fugu extends Fragment_zhongguof {

    @Override
    protected List<JmCreation_Bean.FuguDTO> templates(JmCreation_Bean bean) {
        return bean.getFugu();
    }

    @Override
    protected int type() {
        return 1;
    }
}
