/*
 * Forwards a click to a static retry method of Act_Gift_Add, passing its owner activity and the
 * clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.view.View;

public final class GiftClickListener implements View.OnClickListener {
  public final int action;

  public final Act_Gift_Add owner;

  public GiftClickListener(final Act_Gift_Add owner, final int action) {
    this.action=action;
    this.owner=owner;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        Act_Gift_Add.retryCourseSpinner(this.owner, view);
        return;
      // Any action other than 0 retries the train spinner.
      default:
        Act_Gift_Add.retryTrainSpinner(this.owner, view);
        return;
    }
  }
}
