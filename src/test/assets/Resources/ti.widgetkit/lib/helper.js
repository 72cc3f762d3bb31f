exports.helper = 'ti.widgetkit/lib';
