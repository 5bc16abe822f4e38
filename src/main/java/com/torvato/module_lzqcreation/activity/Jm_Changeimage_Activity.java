package com.torvato.module_lzqcreation.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO(Templates: jobs J10-J12 work end to end (creation home, more templates, template editor))
public class Jm_Changeimage_Activity extends AppCompatActivity {
}
