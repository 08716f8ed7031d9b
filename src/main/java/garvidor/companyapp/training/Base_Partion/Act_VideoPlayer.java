package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video player, opened with file_name and type. Only its start is used by this part of the app.
 */
public class Act_VideoPlayer extends AppCompatActivity {
}
