/*
 * Text helpers for laying out non-fiscal receipt lines in fixed-width columns: a description
 * padded or cut to the line width minus a right-aligned 10-character amount column. The padding
 * helpers both fill and truncate to an exact width, and textToLines splits long text into chunks
 * of a given size.
 */
package it.solvatia.talritec.printers

import it.solvatia.talritec.printers.raw.PrinterRawLine
import java.util.Locale

const val LINE_AMOUNT_LEN = 10
fun  PrinterRawLine.formatNonFiscalLine(lineMax:Int):String
{
    // A quantity of 0.0 means none. Otherwise 2.0 becomes "2 x ".
    val  quantity= if(this.quantity==0.0)"" else ("${formatQuantity(this.quantity)} x ")
    // Truncated lines get a fixed-width layout. Otherwise the pieces are simply joined with no
    // width limit.
    return if(isTruncated){
        if(amount==0.0){   //// uso la descrizione tronca
            if(text2.isNotEmpty() && this.quantity==0.0) {
                val wd = lineMax.lineDescriptionLength()
                // With lineMax 42, the text is padded or cut to 32 characters, then text2 is
                // right-aligned in 10.
                text.padRight(wd, ' ') + text2.padLeft(LINE_AMOUNT_LEN, ' ')

            }else
            {
                (quantity+text).padRight(lineMax, ' ')
            }
        }else {
            val wd=lineMax.lineDescriptionLength()
            (quantity+text).padRight(wd, ' ') + amount.formatAmount().padLeft(LINE_AMOUNT_LEN, ' ')
        }
    }else{
        quantity+text+(if(amount==0.0)"" else amount.formatAmount().padLeft(LINE_AMOUNT_LEN, ' '))
    }
}
/**
 * Locale.ROOT with %,.2f gives comma grouping and a dot decimal, so 1234.5 becomes "1,234.50".
 */
private fun Double.formatAmount() = String.format(Locale.ROOT, "%,.2f", this)

fun String.textToLines(lineSize:Int):List<String>{
    val l= mutableListOf<String>()
    if(this.isNotEmpty()) {
        var n = 0
        // Takes lineSize characters at a time. Ten characters with lineSize 4 give chunks of 4, 4
        // and 2. Empty text gives an empty list.
        while (true) {
            val n2 = n + lineSize
            val m = n2.coerceAtMost(this.length)
            val line = this.substring(n, m)
            l.add(line)
            if (m == this.length)
                break
            n = n2
        }
    }
    return l
}


fun String?.padLeft(count: Int,filler:Char=' '): String {
    if (this == null)
        return lineOfChars(filler, count)
    val x = this.padStart(count,filler)
    return if (x.length >count)
        // Over-long text keeps its rightmost count characters.
        x.takeLast(count)
    else
        x
}

fun String?.padRight(count: Int,filler:Char=' '): String {
    if (this == null)
        return lineOfChars(filler, count)
    val x = this.padEnd(count,filler)
    return if (x.length >count)
        // Over-long text keeps its leftmost count characters.
        x.take(count)
    else
        x
}
fun lineOfChars(character: Char, maxCharactersPerLine: Int): String {
    return character.toString().repeat(maxCharactersPerLine)
}
fun formatQuantity(quantity:Double):String{   // use this function to avoid to show the decimal part following .0 if not present
    // 3.0 prints "3" and 2.5 prints "2.5".
    return if(quantity%1.0==0.0) quantity.toLong().toString() else quantity.toString()
}
fun Int.lineDescriptionLength():Int{
    // The width left for the description, for example 42 - 10 = 32.
    return  this - LINE_AMOUNT_LEN
}
