/*
 * Home screen that lists four choices and routes each one onward. On first run, read from the
 * isFirstRun flag that firstTime clears, it also starts firstTime on top of itself. Positions 1 to
 * 3 start MainActivity with "II", "III" or "T" in the "ans" extra, which MainActivity uses to pick
 * paper codes or to forward to the test. Position 0 only shows a dialog.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class selpap extends AppCompatActivity{
    Intent SMcq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selpap);
        // The flag defaults to true when the key is absent, so a fresh install is sent to
        // firstTime.
        boolean isFirstRun = getSharedPreferences("msetcsPREFERENCE", MODE_PRIVATE)
                .getBoolean("isFirstRun", true);
        MobileAds.initialize(this, "XYZ");
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        if(isFirstRun) {
            // This screen keeps building underneath and becomes visible once firstTime finishes.
            startActivity(new Intent(this, firstTime.class));
        }

       ListView lv = (ListView) findViewById(R.id.lv);
        String[] Words = { "Paper I" , "Paper II" ,"Paper III" ,"Take Test" };
        List<String> list = new ArrayList<String>(Arrays.asList(Words));
        final ArrayAdapter<String> Adapter = new ArrayAdapter<String>(selpap.this,android.R.layout.simple_list_item_1,list);
        lv.setAdapter(Adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the Words array; the Go button's handler is empty,
                // so pressing it only closes the dialog.
                if(position == 0){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(selpap.this);
                    builder.setMessage("Go to Gogle Play Store page Alex Morgan Apps01");
                    builder.setPositiveButton("Go", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();


                }
                else if(position == 1){
                    SMcq = new Intent(selpap.this,MainActivity.class);
                    SMcq.putExtra("ans","II");
                    startActivity(SMcq);
                }
                else if(position == 2){
                    SMcq = new Intent(selpap.this,MainActivity.class);
                    SMcq.putExtra("ans","III");
                    startActivity(SMcq);
                }
                else if(position == 3){
                    SMcq = new Intent(selpap.this,MainActivity.class);
                    SMcq.putExtra("ans","T");
                    startActivity(SMcq);
                }
            }
        });
    }

}
