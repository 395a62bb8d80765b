/*
 * Lets the user type feedback and hands it to FeedbackPresenter on submit. The presenter reads the
 * text through getContent, reports through showToast and calls onSubmitted once the feedback is
 * sent. A counter below the field shows the typed length against the presenter's maximum.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IAddFeedbackView;
import com.tuyasmart.stencil.R;

/**
 * Writes feedback (extras hdId, hdType) within its length limit; sending closes it with RESULT_OK.
 */
public class AddFeedbackActivity extends AppCompatActivity implements IAddFeedbackView {
    private FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feedback);
        // The presenter is built before the field is set up because both the length filter and the
        // counter ask it for the maximum.
        presenter = new FeedbackPresenter(this, this);
        EditText content = findViewById(R.id.feedback_content);
        // Typing or pasting past the maximum is cut off at the filter.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(presenter.getMaxLength())});
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        // The watcher fires only on changes, so the counter is drawn once here for the empty
        // field.
        showCount(0);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> presenter.submit());
    }

    private void showCount(int length) {
        ((TextView) findViewById(R.id.feedback_count)).setText(getString(R.string.feedback_count, length, presenter.getMaxLength()));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getContent() {
        return ((EditText) findViewById(R.id.feedback_content)).getText().toString();
    }

    @Override
    public void onSubmitted() {
        // RESULT_OK tells the opening screen the feedback was sent; closing any other way leaves
        // the default result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
