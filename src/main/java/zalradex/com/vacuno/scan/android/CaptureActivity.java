package zalradex.com.vacuno.scan.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import zalradex.com.vacuno.R;

/**
 * Stand-in for the ZXing camera scanner: this build drives no camera, so the screen asks for the
 * code as text and returns it the way the ZXing SCAN intent does (RESULT_OK with the extra
 * "SCAN_RESULT"; Back leaves RESULT_CANCELED). Callers start it with the action
 * "com.google.zxing.client.android.SCAN" and request code 0xC0DE.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final EditText edCodigo = new EditText(this);
        edCodigo.setHint(getString(R.string.adapter_muestras_crotal));
        Button btnAceptar = new Button(this);
        btnAceptar.setText(android.R.string.ok);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultado = new Intent(getIntent().getAction());
                resultado.putExtra("SCAN_RESULT", edCodigo.getText().toString());
                setResult(RESULT_OK, resultado);
                finish();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(edCodigo);
        layout.addView(btnAceptar);
        setContentView(layout);
    }
}
