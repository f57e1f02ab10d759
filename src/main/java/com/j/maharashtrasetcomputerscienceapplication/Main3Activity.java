/*
 * Reads the qst and ans extras into the two text views; on send it builds one plain-text message
 * from them and the typed remark, opens the share chooser and closes itself.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Report a question: shows the question and its answer, takes the user's remark and hands all
 * three on through the share chooser.
 */
public class Main3Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // A missing extra gives null, and string concatenation then shows it as the word null.
        final String qst = getIntent().getStringExtra("qst");
        final String ans = getIntent().getStringExtra("ans");
        ((TextView) findViewById(R.id.reportQst)).setText(qst);
        ((TextView) findViewById(R.id.reportAns)).setText("Answer : " + ans);
        final EditText remark = (EditText) findViewById(R.id.remark);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark is read at click time, so the text the user last typed is what goes
                // out.
                ShareCompat.IntentBuilder.from(Main3Activity.this)
                        .setType("text/plain")
                        .setChooserTitle("Report question")
                        .setText(qst + "\nAnswer : " + ans + "\nRemark : " + remark.getText())
                        .startChooser();
                // Finishing here means that leaving the chooser returns to the screen that opened
                // the report, not to this form.
                finish();
            }
        });
    }
}
