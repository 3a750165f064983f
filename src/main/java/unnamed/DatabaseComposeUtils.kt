/*
 * Gathers unrelated helpers: Compose screens for a tabbed, paged list and its rows, and Room
 * database support. The Compose part renders a tab row over a HorizontalPager and turns taps into
 * ListEvent callbacks. The database part picks coroutine contexts for transactions, runs blocking
 * or suspending transactions, drops FTS sync triggers and reads a database file's user version. It
 * also compares the JVM parameter types of overriding functions to flag mismatches between
 * primitive and boxed parameters.
 */
package unnamed

import android.app.Activity
import android.database.Cursor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.daum.android.daum.R

@Composable
fun renderSectionList(
    state: TabPagesState,
    onEvent: (ListEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tabs are ordered by sortOrder, not by enum order, so a pager index maps to items[index] in
    // this sorted order.
    val items = ListTab.entries.sortedBy { it.sortOrder }
    val tabTitles = TabTitles(items.map { stringResource(it.titleRes) })
    // The page count comes from the title list, so it always equals the number of tabs.
    val pagerState = rememberPagerState { tabTitles.size }
    val selectedPage = rememberSelectedPage(pagerState)
    // Remembered once, so the same flow reaches every TabPage across recompositions.
    val scrollToTopEvents = remember { MutableSharedFlow<ListTab>() }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColors.secondary, RectangleShape)
    ) {
        // A tap always reports TabClick first. Tapping the tab already selected (say index 1 while
        // 1 is selected) emits a scroll-to-top event for that tab, while tapping another tab
        // (index 2) only updates the selected page.
        renderColumnContent(tabTitles, selectedPage.intValue) { index ->
            val tab = items[index]
            onEvent(ListEvent.TabClick(tab))
            scope.launch {
                if (selectedPage.intValue == index) {
                    scrollToTopEvents.emit(tab)
                } else {
                    selectedPage.intValue = index
                }
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            TabPage(page, state, scrollToTopEvents, onEvent)
        }
    }
}

@Composable
fun renderStatefulItem(
    model: ListPageModel,
    tab: ListTab,
    pageConfig: PageConfig,
    tabTitles: TabTitles,
    onEvent: (ListEvent) -> Unit,
    listState: LazyListState,
) {
    val focusManager = LocalFocusManager.current
    // Keyed on listState, so PageShown fires when the page enters composition and again whenever a
    // different list state object is passed.
    LaunchedEffect(listState) {
        onEvent(ListEvent.PageShown(tab))
    }
    val uiState = model.state.collectAsState()
    // These lambdas are remembered with no keys, so they keep the tab, focus manager and onEvent
    // captured at first composition.
    val sendEvent = remember { { event: ListEvent -> onEvent(event) } }
    val onItemClick = remember {
        { item: ListItem ->
            focusManager.clearFocus()
            // uiState is the State object, so its value is read when the click happens, not when
            // the lambda was built.
            sendEvent(ListEvent.ItemClick(item, uiState.value))
        }
    }
    val onItemLongClick = remember {
        { item: ListItem ->
            focusManager.clearFocus()
            sendEvent(ListEvent.ItemLongClick(item))
        }
    }
    val onItemAction = remember {
        { item: ListItem, action: ItemAction ->
            focusManager.clearFocus()
            sendEvent(ListEvent.ItemAction(tab, item, action))
        }
    }
    val onProfileClick = remember {
        { item: ListItem ->
            focusManager.clearFocus()
            sendEvent(ListEvent.ProfileClick(item))
        }
    }
    val onMoreClick = remember {
        { item: ListItem ->
            focusManager.clearFocus()
            sendEvent(ListEvent.MoreClick(item))
        }
    }
    val onScroll = remember { { _: Int -> focusManager.clearFocus() } }
    val onSearch = remember { { _: String -> focusManager.clearFocus() } }
    // Starts at 0 until the first layout, then holds the list's measured height in pixels for
    // listPageItems.
    val listHeight = remember { mutableIntStateOf(0) }
    val headerScrollState = rememberHeaderScrollState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColors.primary, RectangleShape)
            .onSizeChanged { listHeight.intValue = it.height }
            .then(headerScrollState.modifier),
        state = listState,
    ) {
        listPageItems(
            pageConfig,
            tabTitles,
            tab,
            listHeight,
            headerScrollState,
            onItemClick,
            onProfileClick,
            onMoreClick,
            onItemLongClick,
            onScroll,
            onSearch,
            onEvent,
            onItemAction,
        )
    }
}

@Composable
fun renderColumnContent(
    tabTitles: TabTitles,
    selectedIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    val backgroundColor = AppTheme.backgroundColors.secondary
    val contentColor = AppTheme.contentColors.secondary
    // The divider is placed first in the Box and aligned to its bottom, so the TabRow draws after
    // it; the empty divider slot below stops TabRow from adding its own.
    Box(modifier = Modifier.background(backgroundColor, RectangleShape)) {
        renderSpacer(Modifier.align(Alignment.BottomCenter))
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.padding(horizontal = 16.dp),
            containerColor = backgroundColor,
            contentColor = contentColor,
            indicator = { tabPositions -> TabIndicator(tabPositions, selectedIndex, contentColor) },
            divider = {},
        ) {
            TabItems(tabTitles, selectedIndex, onTabClick, backgroundColor, contentColor)
        }
    }
}

@Composable
fun renderSpacer(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, 1.dp, AppTheme.lineColors.secondary)
}

@Composable
fun renderUnknownUserLabel(modifier: Modifier) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 36dp placeholder shape; RoundedCornerShape with an Int takes a percent, so corners are
        // 36% of the size.
        Box(
            Modifier
                .size(36.dp)
                .background(AppTheme.backgroundColors.primary, RoundedCornerShape(36))
        )
        HorizontalSpacer(12.dp)
        val unknown = stringResource(R.string.unknown_user_name)
        // Kept to one line and cut with an ellipsis if the localized name is too long.
        Text(
            text = unknown,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body.copy(color = AppTheme.textColors.secondary),
        )
    }
}

/**
 * Returns true only when a Java method overrides a Kotlin function and some parameter maps to a
 * JVM primitive on one side but not the other.
 */
fun hasMismatchedParameterTypes(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor): Boolean {
    if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
        subDescriptor.valueParameters.size
        superDescriptor.valueParameters.size
        val subParameters = subDescriptor.original.valueParameters
        val superParameters = superDescriptor.original.valueParameters
        // zip pairs parameters by position and stops at the shorter list, so extra parameters on
        // either side are never compared.
        for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
            val isSubPrimitive = resolveBridgeReturnType(subDescriptor, subParameter) is JvmType.Primitive
            if (isSubPrimitive != resolveBridgeReturnType(superDescriptor, superParameter) is JvmType.Primitive) {
                return true
            }
        }
    }
    return false
}

fun DatabaseConnection.dropFtsSyncTriggers() {
    val triggers = buildList {
        // Names are collected into a list and the statement is closed by use before any DROP runs,
        // so triggers are never dropped while sqlite_master is still being stepped.
        query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            while (it.step()) {
                add(it.getText(0))
            }
        }
    }
    val st = triggers.iterator()
    while (st.hasNext()) {
        val triggerName = st.next()
        // The prefix match is case-sensitive (ignoreCase is false); IF EXISTS makes a trigger that
        // is already gone a no-op.
        if (triggerName.startsWith("room_fts_content_sync_", false)) {
            executeAndClose("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

fun dropFtsSyncTriggersFor(db: SupportDatabase) {
    SupportDatabaseConnection(db).dropFtsSyncTriggers()
}

/**
 * In compatibility mode an enclosing transaction element wins; with none, the flag picks
 * transactionContext or queryContext. Otherwise the transactional flag is ignored, and the result
 * is queryContext plus any enclosing element's context.
 */
suspend fun RoomDatabase.getTransactionCoroutineContext(transactional: Boolean): CoroutineContext {
    val element = coroutineContext[TransactionContextElement]
    val elementContext = element?.context
    if (inCompatibilityMode()) {
        return if (elementContext != null) {
            queryContext.plus(elementContext)
        } else {
            if (transactional) {
                transactionContext
            } else {
                queryContext
            }
        }
    }

    val emptyElement = elementContext ?: EmptyCoroutineContext
    return queryContext.plus(emptyElement)
}

/**
 * True once the activity is finishing or already destroyed.
 */
fun Activity.isActivityGone(): Boolean = isFinishing || isDestroyed

/**
 * Maps the given parameter to its JVM type, boxing it where a primitive would break an override.
 */
fun resolveBridgeReturnType(function: FunctionDescriptor, parameter: ValueParameterDescriptor): JvmType {
    val factory = JvmTypeFactory.INSTANCE
    val isRemove = function.name.asString() == "remove"
    // remove(int) overriding a collection member that takes Object maps its parameter as a boxed type
    if (isRemove && function.valueParameters.size == 1 &&
        originalDeclarationOf(function).containingDeclaration !is JavaClassDescriptor &&
        !isBuiltinOverride(function)
    ) {
        val parameterType = function.original.valueParameters.single().type
        val mode = TypeMappingMode.DEFAULT
        val mapped = mapJvmType(parameterType, mode, factory)
        // Only an int parameter qualifies, and only when the overridden builtin sits in Collection
        // with a java/lang/Object parameter; anything else falls through to the checks below.
        if ((mapped as? JvmType.Primitive)?.jvmPrimitiveType == JvmPrimitiveType.INT) {
            val builtin = overriddenBuiltinFunction(function)
            if (builtin != null) {
                val builtinType = builtin.original.valueParameters.single().type
                val mappedBuiltin = mapJvmType(builtinType, mode, factory)
                val containerName = fqNameUnsafeOf(builtin.containingDeclaration)
                if (containerName == BuiltinFqNames.COLLECTION.fqNameUnsafe &&
                    mappedBuiltin is JvmType.Object && mappedBuiltin.internalName == "java/lang/Object"
                ) {
                    return mapJvmType(makeNullable(parameter.type), TypeMappingMode.DEFAULT, factory)
                }
            }
        }
    }
    // Functions with zero or several parameters always get the plain mapping.
    if (function.valueParameters.size != 1) {
        return mapJvmType(parameter.type, TypeMappingMode.DEFAULT, factory)
    }
    val container = function.containingDeclaration as? ClassDescriptor
        ?: return mapJvmType(parameter.type, TypeMappingMode.DEFAULT, factory)
    val parameterClass =
        function.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
    // Boxes only when the declaring class has a corresponding primitive and the single parameter
    // is of that same class; other one-parameter functions get the plain mapping.
    if (parameterClass == null || correspondingPrimitive(container) == null ||
        fqNameOf(container) != fqNameOf(parameterClass)
    ) {
        return mapJvmType(parameter.type, TypeMappingMode.DEFAULT, factory)
    }
    return mapJvmType(makeNullable(parameter.type), TypeMappingMode.DEFAULT, factory)
}

fun <R> RoomDatabase.runBlockingInTransaction(
    isReadOnly: Boolean,
    transactional: Boolean,
    block: (DatabaseConnection) -> R,
): R {
    // Blocks the calling thread, so both asserts run first: it must not be the main thread or a
    // thread inside a suspending transaction.
    assertNotMainThread()
    assertNotSuspendingTransaction()
    // Reuses any transaction context stored for this thread, so nested blocking calls join the
    // outer transaction.
    val context = suspendingTransactionContext.get() ?: EmptyCoroutineContext
    return runBlocking {
        withContext(context) {
            performTransactionWithConnection(isReadOnly, transactional, block)
        }
    }
}

suspend fun <R> performInTransaction(
    block: suspend () -> R,
    db: RoomDatabase,
): R {
    // Compatibility mode hands the whole block to the legacy transaction path and returns its
    // result.
    if (db.inCompatibilityMode()) {
        return withLegacyTransaction({ block() }, db)
    }
    if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
        return db.useConnection(false) { block() }
    }
    // Always asks for the transactional context, which matters only in compatibility mode.
    val context = db.getTransactionCoroutineContext(true)
    return withContext(context) { block() }
}

suspend fun <R> RoomDatabase.performTransactionWithConnection(
    isReadOnly: Boolean,
    transactional: Boolean,
    block: (DatabaseConnection) -> R,
): R {
    // An open compatibility-mode database already in a transaction runs the block directly on a
    // connection, with no context switch.
    if (inCompatibilityMode() && isOpenInternal && inTransaction()) {
        return useConnection(isReadOnly) { connection -> block(connection) }
    }
    val context = getTransactionCoroutineContext(transactional)
    return withContext(context) {
        useConnection(isReadOnly) { connection -> block(connection) }
    }
}

/**
 * Forwards the query with null as the second argument.
 */
fun RoomDatabase.queryCursor(sqlQuery: SupportQuery): Cursor = query(sqlQuery, null)

fun File.readUserVersion(): Int {
    FileInputStream(this).channel.use { channel ->
        val buffer = ByteBuffer.allocate(4)
        // Takes a shared lock on just the 4 header bytes read below; closing the channel through
        // use releases it.
        channel.tryLock(60, 4, true)
        channel.position(60)
        // read returns fewer than 4, or -1 at end of file, for a file shorter than 64 bytes, so
        // such files fail here.
        if (channel.read(buffer) != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
        (buffer as Buffer).rewind()
        return buffer.int
    }
}
