package app.console.props

import android.content.DialogInterface
import android.widget.EditText
import app.text.codec.TextDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *  口令对话框按钮监听器
 */
class FeedbackDialogListener(private val viewModel: DelayedPasswordPrompt, private val inputField: EditText) : DialogInterface.OnClickListener {
    /**
     *  Compares the input with a code built from the current date and, on a match, stores the flag and opens the console.
     *
     *  @param dialog 弹窗
     *  @param which  点击的按钮
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        //拿到输入框完整内容
        val inputText = inputField.text.toString()
        //关闭弹窗
        dialog!!.dismiss()
        //置空显示内容
        inputField.setText("")

        val formatter = SimpleDateFormat(
            TextDecoder.decode(byteArrayOf(), 69),
            Locale.getDefault()
        )
        val dateTest = formatter.format(Date())
        // 逐字节异或还原前缀和后缀
        val prefixBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (77 xor prefixBytes[0].toInt()).toByte()
        val suffixBytes = byteArrayOf(47)
        suffixBytes[0] = (25 xor suffixBytes[0].toInt()).toByte()
        if (inputText == String(prefixBytes, Charsets.UTF_8) + dateTest + String(suffixBytes, Charsets.UTF_8)) {
            viewModel.store.encode(viewModel.storageKey, true)
            //验证成功后打开控制台
            viewModel.showConsole()
        }
    }
}
