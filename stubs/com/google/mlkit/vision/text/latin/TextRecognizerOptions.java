// Stand-in for ML Kit's Latin-script recognizer options; the stand-in recognizer reads with Tesseract's English data.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
