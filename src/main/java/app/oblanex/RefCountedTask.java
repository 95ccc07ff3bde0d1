package app.oblanex;

public class RefCountedTask {
    public int state;

    public Object data;

    // slot 7 is used only when its bit is set in state
    public int getLimit() {
        // Bit 7 of state marks slot 7 as set by set(7, ...). Otherwise the limit defaults to
        // 65535.
        return (state & 0x80) != 0 ? ((int[]) data)[7] : 65535;
    }

    public RefCountedTask set(int pos, int value) {
        // An out-of-range pos is ignored. Otherwise its bit in state is set along with the slot.
        if (pos >= 0 && pos < ((int[]) data).length) {
            state |= 1 << pos;
            ((int[]) data)[pos] = value;
        }
        return this;
    }

    public synchronized void retain() {
        state++;
    }

    public synchronized void release() {
        state--;
        // Runs the task once the count drops to zero or below.
        runIfIdle();
    }

    public void runIfIdle() {
        if (state <= 0) {
            // Only a Runnable is run; the two-argument form keeps a pack name here.
            Runnable task = data instanceof Runnable ? (Runnable) data : null;
            if (task != null) {
                task.run();
            }
        }
    }

    public RefCountedTask(int kind) {
        if (kind!=2){
            state = 0;
            this.state = 0;
        } else{
            data = new int[10];
        }
    }

    public RefCountedTask(int state, String task) {
        this.state = state;
        this.data = task;
    }
}
