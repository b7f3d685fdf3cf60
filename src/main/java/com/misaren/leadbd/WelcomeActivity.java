/*
 * Shows the welcome layout; tapping the next button vibrates through HomeActivity's helper and
 * opens the login screen.
 */
package com.misaren.leadbd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.misaren.leadbd.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends AppCompatActivity {
    private ActivityWelcomeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not return here.
                finish();
            }
        });
    }
}
