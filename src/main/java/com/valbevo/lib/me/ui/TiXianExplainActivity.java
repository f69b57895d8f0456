/*
 * Shows a static explanation screen from activity_ti_xian_explain, and its back image closes the
 * screen by finishing the activity.
 */
package com.valbevo.lib.me.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valbevo.lib.R;

public class TiXianExplainActivity extends AppCompatActivity {
    private ImageView ti_xian_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_explain);
      ti_xian_back=findViewById(R.id.ti_xian_back);
      ti_xian_back.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              finish();
          }
      });
    }
}
