// Stands in for the AndroidX data-binding runtime (androidx.databinding), which no registry here serves.
// In a real build the data-binding compiler writes this interface with a getter for each binding-adapter
// class that has instance methods; this app has none, so it carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
