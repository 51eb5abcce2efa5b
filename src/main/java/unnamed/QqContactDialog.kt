package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hnjm.accelerator.R

/**
 * The customer-service dialog of the about screen: the service QR code and the QQ number, which
 * its button copies (ActionClickListener's copy kind).
 */
class QqContactDialog(activity: Activity, private val qq: String) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_qq_contact)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.tv_qq_number).text = qq
        // Kind 3 picks the copy action, which receives this dialog and the number.
        findViewById<View>(R.id.but_copy_qq).setOnClickListener(ActionClickListener(3, this, qq))
    }
}
