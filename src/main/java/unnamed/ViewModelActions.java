/*
 * One callback class serving several selection handlers of one ViewModelHost, chosen by the kind
 * byte. Each branch reads or writes that host's selection state: its handles, pending requests,
 * pointer input, active flag, focus and change signal. A branch's effects can therefore change
 * what other kinds later see. Several branches act only when registrar.subselections() contains
 * the given selectable id.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ViewModelActions implements UnaryCallback {
    public final byte kind;
    public final ViewModelHost host;

    public ViewModelActions(ViewModelHost viewModelHost, byte b) {
        this.kind = b;
        this.host = viewModelHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the RequestInfo and returns a new ChildAction bound to the same
                // host.
                RequestInfo requestInfo = (RequestInfo) obj;
                return new ChildAction(this.host, (byte) 5);
            case 1:
                // Kind 1: when the id has a subselection, the host's selection is cleared and then
                // set to null.
                long j = ((Long) obj).longValue();
                ViewModelHost viewModelHost = this.host;
                if (viewModelHost.registrar.subselections().containsKey(j)) {
                    viewModelHost.clearSelection();
                    viewModelHost.setSelection(null);
                }
                return Unit.INSTANCE;
            case 2:
                // Kind 2 nulls the start or end handle whose edge carries this id, reading the
                // selection separately for each edge. It then refreshes handles if the id had a
                // subselection, and removes and cancels any pending request for the id.
                long j2 = ((Long) obj).longValue();
                ViewModelHost viewModelHost2 = this.host;
                RangePair selection = viewModelHost2.currentSelection();
                if (selection != null) {
                    RangeEdge rangeEdge = selection.start;
                    if (rangeEdge != null && j2 == rangeEdge.selectableId) {
                        viewModelHost2.startHandle.setValue(null);
                    }
                }
                RangePair selection2 = viewModelHost2.currentSelection();
                if (selection2 != null) {
                    RangeEdge rangeEdge2 = selection2.end;
                    if (rangeEdge2 != null && j2 == rangeEdge2.selectableId) {
                        viewModelHost2.endHandle.setValue(null);
                    }
                }
                if (viewModelHost2.registrar.subselections().containsKey(j2)) {
                    viewModelHost2.refreshHandles();
                }
                PendingRequest pendingRequest = viewModelHost2.pendingRequests.remove(j2);
                if (pendingRequest != null) {
                    pendingRequest.cancel();
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3 maps the pointer input through the host's container input. It returns
                // null when there is no selection info, and reports and raises when the container
                // input is missing.
                PointerInput pointerInput = (PointerInput) obj;
                SelectionInfo selectionInfo = (SelectionInfo) this.host.selectionInfo.getValue();
                if (selectionInfo != null) {
                    PointerInput containerInput = this.host.pointerInput;
                    if (containerInput != null) {
                        return ListUtils.transformSelection(selectionInfo, containerInput, pointerInput);
                    }
                    Logger.report("Required value was null.");
                    CoroutineLog.raise();
                }
                return null;
            case 4:
                // Kind 4 stores the new input first. If the input is attached and a selection
                // exists with no subselections yet, it rebuilds subselections from the sorted
                // selectables and requests focus.
                PointerInput newInput = (PointerInput) obj;
                ViewModelHost viewModelHost3 = this.host;
                HolderState holderState = viewModelHost3.registrar;
                viewModelHost3.pointerInput = newInput;
                if (newInput != null && newInput.isAttached()) {
                    RangePair selection3 = viewModelHost3.currentSelection();
                    if (selection3 != null && holderState.subselections().size == 0) {
                        ArrayList sorted = holderState.sort(viewModelHost3.requireContainer());
                        // An empty sort result leaves the subselections as they were, but focus is
                        // still requested.
                        if (!sorted.isEmpty()) {
                            Merged merged = Merger.combine(selection3, sorted, new Paddings((byte) 12), new SortOrder((byte) 15), new StepSelector(selection3, (byte) 1));
                            holderState.subselectionState.setValue(merged);
                        }
                        FocusState.requestFocus(viewModelHost3.focusTarget);
                    }
                }
                // While active with a selection, offsets and handles are recomputed only when the
                // window position of the input's origin changes. A null input gives a null
                // position, which counts as a change from a known one.
                if (((Boolean) viewModelHost3.active.getValue()).booleanValue() && viewModelHost3.currentSelection() != null) {
                    PointOffset position = null;
                    if (newInput != null) {
                        long windowPosition = newInput.localToWindow(0L);
                        position = new PointOffset(windowPosition);
                    }
                    if (!Checks.areEqual(viewModelHost3.lastPosition, position)) {
                        viewModelHost3.lastPosition = position;
                        viewModelHost3.updateHandleOffsets();
                        viewModelHost3.refreshHandles();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ViewModelHost viewModelHost4 = this.host;
                // Kind 5: going invisible while active clears the selection before active is set
                // false. Becoming visible only sets active.
                MutableFlag active = viewModelHost4.active;
                Visibility state = (Visibility) obj;
                if (!state.isVisible() && ((Boolean) active.getValue()).booleanValue()) {
                    viewModelHost4.clearSelection();
                }
                active.setValue(state.isVisible());
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 forward the argument straight to the host.
                this.host.onFocusChanged((Boolean) obj);
                return Unit.INSTANCE;
            case 7:
                this.host.setSelection((RangePair) obj);
                return Unit.INSTANCE;
            default:
                // Default kind: for an id with a subselection, it fires the change signal and
                // recomputes offsets before refreshing the handles.
                long j3 = ((Long) obj).longValue();
                ViewModelHost viewModelHost5 = this.host;
                if (viewModelHost5.registrar.subselections().containsKey(j3)) {
                    viewModelHost5.changeSignal.setValue(Unit.INSTANCE);
                    viewModelHost5.updateHandleOffsets();
                    viewModelHost5.refreshHandles();
                }
                return Unit.INSTANCE;
        }
    }
}
