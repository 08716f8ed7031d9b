package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The picture viewer, opened with img_url, img_count and img_position. Only its start is used by this part of the app.
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
}
