package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of the screens' view models: a state that the screens observe while resumed.
 */
public class BaseViewModel extends ViewModel {
    private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public StateFlow<Object> getState() {
        return state;
    }
}
