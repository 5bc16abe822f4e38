package com.torvato.module_lzqcreation.fragment;

import androidx.fragment.app.Fragment;

// TODO(Templates: jobs J10-J12 work end to end (creation home, more templates, template editor))
public class Fragment_zhezhi extends Fragment {
}
