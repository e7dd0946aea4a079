package de.sydatia.babyapp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import de.sydatia.babyapp.databinding.FragmentImageDialogBinding;

/**
 * Dialog that shows an image with a close button (the app rating prompt). The close button is
 * reported to the {@link ImageDialogFragmentListener}, which decides whether to dismiss.
 */
public class ImageDialogFragment extends DialogFragment {

    private ImageDialogFragmentListener mImageDialogFragmentListener;

    public void setImageDialogFragmentListener(ImageDialogFragmentListener imageDialogFragmentListener) {
        mImageDialogFragmentListener = imageDialogFragmentListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentImageDialogBinding binding = FragmentImageDialogBinding.inflate(inflater, container, false);

        binding.fragmentImageDialogClose.setOnClickListener(v -> {
            // The listener is not kept across recreation; without one the dialog just closes.
            if (mImageDialogFragmentListener != null) {
                mImageDialogFragmentListener.onCloseActionTriggered(this);
            } else {
                dismiss();
            }
        });

        return binding.getRoot();
    }
}
