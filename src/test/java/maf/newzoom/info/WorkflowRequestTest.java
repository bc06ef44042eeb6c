/*
 * Robolectric tests for the workflow request form: how the budget category and type dropdowns
 * enable, fill and reveal other fields, how the sections open and close, how the date pickers fill
 * their fields, and which screens the dashboard and the budget button open. open() builds a new
 * form before each test, and every test works on it through view(). pick() sets a dropdown and
 * then moves focus, because the assertions that follow rely on the form updating once focus leaves
 * the spinner. title() reads the heading text of any screen for the navigation tests.
 */
package maf.newzoom.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weiwang.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WorkflowRequestTest {

    private workflow_request form;

    @Before
    public void open() {
        // setupActivity runs the full create, start and resume cycle, so listeners are in place
        // before a test clicks.
        form = Robolectric.setupActivity(workflow_request.class);
    }

    private <T extends View> T view(int id) {
        return form.findViewById(id);
    }

    /** Picks a dropdown value the way a user does: focus, choose, then move on to the next field. */
    private void pick(int id, String value, int next) {
        MaterialBetterSpinner spinner = view(id);
        // Focusing first and moving to another field afterwards reproduces the focus change that
        // triggers the dependent updates; setText alone is not relied on.
        spinner.requestFocus();
        spinner.setText(value);
        view(next).requestFocus();
    }

    private String title(Activity screen) {
        // The first child of android.R.id.content is the inflated layout root; its first child is
        // taken as the heading TextView, and the casts fail if a layout starts otherwise.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void dashboardTaskIconOpensWorkflowRequest() throws Exception {
        main dashboard = AppTestSupport.dashboard("1234567890", "rahasia");
        dashboard.findViewById(R.id.imagetask).performClick();
        // The dashboard's task icon is expected to start this form as its next activity.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(workflow_request.class.getName(), next.getComponent().getClassName());
        workflow_request opened = Robolectric.buildActivity(workflow_request.class, next).setup().get();
        assertEquals("WORKFLOW REQUEST", opened.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void categoryDecidesTypes() {
        MaterialBetterSpinner type = view(R.id.spinner_tipe_budget);
        pick(R.id.spinner_kategori_budget, "Material Promosi", R.id.spinner_dealer);
        // This category fills the type with one fixed item and disables the spinner.
        assertEquals("Tidak Perlu Diisi", type.getText().toString());
        assertEquals(1, type.getAdapter().getCount());
        assertFalse(type.isEnabled());

        pick(R.id.spinner_kategori_budget, "Entertain", R.id.spinner_dealer);
        // Switching category clears the type, enables it again and loads a new list.
        assertEquals("", type.getText().toString());
        assertEquals("Makan", type.getAdapter().getItem(0));
        assertTrue(type.isEnabled());
    }

    @Test
    public void sewaTypeShowsCostShareAndEndDateAndAddsTheTotal() {
        pick(R.id.spinner_kategori_budget, "Sharing Budget", R.id.spinner_tipe_budget);
        pick(R.id.spinner_tipe_budget, "Sewa Tempat Pameran", R.id.spinner_dealer);
        // A Sewa type shows the cost-share block and end date and locks the total field.
        assertEquals(View.VISIBLE, view(R.id.ly_porsi_biaya).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.til_tanggal_akhir).getVisibility());
        assertFalse(view(R.id.etTotalBiayaRp).isEnabled());

        ((EditText) view(R.id.etBiayaInternalRp)).setText("1500000");
        ((EditText) view(R.id.etBiayaExternalRp)).setText("2750000");
        // The total is the sum of the two shares: 1,500,000 + 2,750,000 = 4,250,000, shown with
        // grouping commas.
        assertEquals("4,250,000", ((EditText) view(R.id.etTotalBiayaRp)).getText().toString());

        pick(R.id.spinner_tipe_budget, "Kanvasing", R.id.spinner_dealer);
        // A non-Sewa type hides both again and frees the total field.
        assertEquals(View.GONE, view(R.id.ly_porsi_biaya).getVisibility());
        assertEquals(View.GONE, view(R.id.til_tanggal_akhir).getVisibility());
        assertTrue(view(R.id.etTotalBiayaRp).isEnabled());
    }

    @Test
    public void otherCategoryAfterSewaHidesCostShareAndEndDate() {
        pick(R.id.spinner_kategori_budget, "Sharing Budget", R.id.spinner_tipe_budget);
        pick(R.id.spinner_tipe_budget, "Sewa Pos", R.id.spinner_dealer);
        // Changing the category, not only the type, also undoes the Sewa layout.
        pick(R.id.spinner_kategori_budget, "Entertain", R.id.spinner_dealer);
        assertEquals(View.GONE, view(R.id.ly_porsi_biaya).getVisibility());
        assertEquals(View.GONE, view(R.id.til_tanggal_akhir).getVisibility());
        assertTrue(view(R.id.etTotalBiayaRp).isEnabled());
    }

    @Test
    public void sectionsOpenAndClose() {
        view(R.id.ly_kegiatan).performClick();
        // isShown also checks every ancestor, so it proves the detail is actually visible; opening
        // one section closes the other, and a second tap closes the open one.
        assertTrue(view(R.id.ly_kegiatan_detail).isShown());
        assertFalse(view(R.id.ly_dealer_detail).isShown());
        view(R.id.ly_transfer).performClick();
        assertTrue(view(R.id.ly_transfer_detail).isShown());
        assertFalse(view(R.id.ly_kegiatan_detail).isShown());
        view(R.id.ly_transfer).performClick();
        assertFalse(view(R.id.ly_transfer_detail).isShown());
        view(R.id.ly_budget_dealer).performClick();
        assertTrue(view(R.id.ly_dealer_detail).isShown());
    }

    @Test
    public void dateFieldsFillFromTheirPickers() {
        // The end-date field is visible only for a Sewa type, so one is chosen first.
        pick(R.id.spinner_kategori_budget, "Sharing Budget", R.id.spinner_tipe_budget);
        pick(R.id.spinner_tipe_budget, "Sewa Pos", R.id.spinner_dealer);
        view(R.id.ly_kegiatan).performClick();
        int[] fields = {R.id.etTanggalKegiatan, R.id.etTanggalAkhirKegiatan};
        for (int i = 0; i < 2; i++) {
            view(fields[i]).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so index 2 appears as "03"; the day is 14 for the
            // first field and 15 for the second.
            picker.updateDate(2025, 2, 14 + i);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets the positive-button callback fill the field before the
            // assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("2025-03-1" + (4 + i), ((EditText) view(fields[i])).getText().toString());
        }
    }

    @Test
    public void viewBudgetOpensApproval() {
        view(R.id.view_budget).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(WFApproval.class.getName(), next.getComponent().getClassName());
        // The approval screen is built from the started Intent and checked by its heading.
        assertEquals("Workflow Approval", title(Robolectric.buildActivity(WFApproval.class, next).setup().get()));
    }

    @Test
    public void cardScreensOpenWithTheirLayouts() {
        assertEquals("Card collapse view", title(Robolectric.setupActivity(card_collapse_view.class)));
        assertEquals("Card expand item view", title(Robolectric.setupActivity(card_expand_item_view.class)));
    }
}
