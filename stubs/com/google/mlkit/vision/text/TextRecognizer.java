// Stand-in for ML Kit's TextRecognizer client interface (recognition is done by Tesseract, see TextRecognition).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);
}
