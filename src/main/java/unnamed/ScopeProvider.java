/*
 * Lazily computes one of three values for a package view descriptor, chosen by the constructor's
 * id. Id 0 collects the package fragments under the descriptor's name into a new list. Id 1 asks
 * whether the module's fragment provider contains that name. Any other id builds the member scope.
 * Ids 0 and 1 first assert that the module is valid.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ScopeProvider implements Function0 {
    public final int id;
    public final PackageViewDescriptor descriptor;

    public ScopeProvider(PackageViewDescriptor descriptor, int i) {
        this.id = i;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ModuleDescriptorImpl moduleDescriptor = this.descriptor.moduleDescriptor;
                moduleDescriptor.assertValid();
                CompositeFilter filter = (CompositeFilter) moduleDescriptor.fragmentProvider.getValue();
                KClassifierRef fqName = this.descriptor.fqName;
                // These getClass() calls are null checks on the filter and the name, made before
                // collection starts.
                filter.getClass();
                fqName.getClass();
                ArrayList arrayList = new ArrayList();
                filter.collectFragments(fqName, arrayList);
                return arrayList;
            case 1:
                ModuleDescriptorImpl moduleDescriptor2 = this.descriptor.moduleDescriptor;
                moduleDescriptor2.assertValid();
                return MediaFutures.contains((CompositeFilter) moduleDescriptor2.fragmentProvider.getValue(), this.descriptor.fqName);
            default:
                PackageViewDescriptor descriptor = this.descriptor;
                LazyAnnotations hasStaticScope$delegate = descriptor.hasStaticScope$delegate;
                KProperty[] kPropertyArr = PackageViewDescriptor.$$delegatedProperties;
                // Packages flagged with a static scope get the empty scope and skip building any
                // fragment scopes.
                if ((Boolean) CloseFinallyKt.getDelegateValue(hasStaticScope$delegate, kPropertyArr[1])) {
                    return EmptyMemberScope.INSTANCE;
                }
                Iterable iterable = (List) CloseFinallyKt.getDelegateValue(descriptor.containedClasses$delegate, kPropertyArr[0]);
                // The list is presized from the iterable, with 10 as the fallback size.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (PackageFragmentDescriptor fragment : (Iterable<PackageFragmentDescriptor>) iterable) {
                    arrayList2.add(fragment.getMemberScope());
                }
                // A subpackages scope is appended after the member scope of every contained
                // fragment, so lookups in those scopes come first.
                ArrayList scopes = ListUtils.plus(arrayList2, new SubpackagesScope(descriptor.moduleDescriptor, descriptor.fqName));
                // The debug label joins the package name and the module name with no separator
                // between them.
                return SpecialSearchHelper.combineActions("package view scope for " + descriptor.fqName + "" + descriptor.moduleDescriptor.getName(), scopes);
        }
    }
}
